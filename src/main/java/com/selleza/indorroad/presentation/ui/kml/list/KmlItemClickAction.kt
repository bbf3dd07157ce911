/*
 * Turns a row click into a no-argument callback that passes the bound set's id to onItemClick.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import com.selleza.indorroad.domain.models.kml.KmlSetDomain

internal class KmlItemClickAction(
    private val onItemClick: (kmlSetId: Int) -> Unit,
    private val kmlSet: KmlSetDomain
) : () -> Unit {

    override fun invoke() {
        onItemClick(kmlSet.id)
    }
}

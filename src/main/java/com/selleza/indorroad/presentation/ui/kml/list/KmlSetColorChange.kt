/*
 * Binds a KML set to the color callback, so a picked color int reaches onColorChange with that
 * set's id.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import com.selleza.indorroad.domain.models.kml.KmlSetDomain

internal class KmlSetColorChange(
    private val onColorChange: (kmlSetId: Int, color: Int) -> Unit,
    private val kmlSet: KmlSetDomain
) : (Int) -> Unit {

    override fun invoke(color: Int) {
        onColorChange(kmlSet.id, color)
    }
}

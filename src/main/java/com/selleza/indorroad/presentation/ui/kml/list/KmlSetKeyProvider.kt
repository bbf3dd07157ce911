/*
 * Key function for KML set items that ignores the index and uses the set's id, so ids must be
 * unique.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import com.selleza.indorroad.domain.models.kml.KmlSetDomain

internal object KmlSetKeyProvider : (Int, KmlSetDomain) -> Any {

    override fun invoke(index: Int, kmlSet: KmlSetDomain): Any {
        return kmlSet.id
    }
}

/*
 * Builds a lazy-list key for an index by passing the index and items[index] to the supplied key
 * function.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import com.selleza.indorroad.domain.models.kml.KmlSetDomain

private class KmlItemKey(
    private val key: (Int, KmlSetDomain) -> Any,
    private val items: List<KmlSetDomain>
) : (Int) -> Any {

    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}

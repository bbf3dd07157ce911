/*
 * Adapts a two-argument key function to a key lookup by list index alone.
 */
package com.selleza.indorroad.presentation.ui.kml.imp

class KmlImportItemKey(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}

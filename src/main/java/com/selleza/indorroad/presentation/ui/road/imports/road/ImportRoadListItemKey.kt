package com.selleza.indorroad.presentation.ui.road.imports.road

/**
 * Key provider for lazy list items that extracts the key from each item.
 *
 * @property key Function that extracts a stable identifier from a list item
 */
internal class ImportRoadListItemKey(
    private val key: (item: Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    /**
     * The index must be below items.size; a larger one throws IndexOutOfBoundsException.
     */
    override fun invoke(p1: Int): Any = key.invoke(items[p1])
}

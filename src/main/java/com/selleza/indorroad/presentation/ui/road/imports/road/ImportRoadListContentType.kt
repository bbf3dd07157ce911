package com.selleza.indorroad.presentation.ui.road.imports.road

/**
 * Content type provider for lazy list items that enables to apply different compositions for different list element types.
 *
 * @property contentType Function that extracts a content type from a list item
 */
internal class ImportRoadListContentType(
    private val contentType: (item: Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The index must be below items.size. The content type may be null for any item.
     */
    override fun invoke(p1: Int): Any? = contentType.invoke(items[p1])
}

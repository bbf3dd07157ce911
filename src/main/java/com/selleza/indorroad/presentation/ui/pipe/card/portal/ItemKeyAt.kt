package com.selleza.indorroad.presentation.ui.pipe.card.portal

/** Returns a stable item key for LazyListScope. */
private class ItemKeyAt(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * The index must lie within items, or the list access throws.
     */
    override fun invoke(index: Int): Any? = key(items[index])
}

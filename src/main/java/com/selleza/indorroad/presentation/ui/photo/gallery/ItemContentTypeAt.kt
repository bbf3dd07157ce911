package com.selleza.indorroad.presentation.ui.photo.gallery

/**
 * Adapts a per-item content-type function to an index-based one by first looking up the item.
 */
public class ItemContentTypeAt(
    private val contentType: (Any) -> Any?,
    private val items: List<Any>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        val item = items[index]
        return contentType(item)
    }
}

package com.selleza.indorroad.presentation.ui.photo.gallery

/**
 * Maps a grid index to a key by applying key to that item.
 */
public class ItemKeyAt(
    private val key: (Any) -> Any,
    private val items: List<Any>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        val item = items[index]
        return key(item)
    }
}

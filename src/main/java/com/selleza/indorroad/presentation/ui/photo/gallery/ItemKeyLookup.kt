package com.selleza.indorroad.presentation.ui.photo.gallery

// Maps a lazy list index to the key of the item at that position.
private class ItemKeyLookup(
    private val key: (item: Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
  /**
   * The index must lie within items, or the list lookup throws.
   */
  override fun invoke(index: Int): Any? {
      return key(items[index])
  }
}

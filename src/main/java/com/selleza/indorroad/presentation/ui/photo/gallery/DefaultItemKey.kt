/*
 * A function object that ignores its argument and returns null for any item.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

public data object DefaultItemKey : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}

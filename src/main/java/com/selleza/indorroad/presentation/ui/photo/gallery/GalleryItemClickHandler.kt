/*
 * Wraps a no-argument callback as a function object that forwards each call to it.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

internal class GalleryItemClickHandler(
    private val onItemClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onItemClick()
    }

}

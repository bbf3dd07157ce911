/*
 * Function object that only runs the supplied delete click callback.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

class GalleryTopBarDeleteLambda(
    private val onDeleteClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDeleteClick()
    }
}

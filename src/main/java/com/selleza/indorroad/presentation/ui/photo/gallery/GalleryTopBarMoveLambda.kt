/*
 * Function object that only runs the supplied move click callback.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

class GalleryTopBarMoveLambda(
    private val onMoveClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onMoveClick()
    }
}

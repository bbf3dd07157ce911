/*
 * Function object that only runs the supplied change-type click callback.
 */
package com.selleza.indorroad.presentation.ui.photo.gallery

class GalleryTopBarChangeTypeLambda(
    private val onChangeTypeClick: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onChangeTypeClick()
    }
}

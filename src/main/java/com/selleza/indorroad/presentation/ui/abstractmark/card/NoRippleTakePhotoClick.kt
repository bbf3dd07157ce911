/*
 * Click handler that calls takePhoto only when edit mode is enabled; otherwise clicks are ignored.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

private class NoRippleTakePhotoClick(
    private val isEditModeEnabled: Boolean,
    private val takePhoto: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        if (isEditModeEnabled) {
            takePhoto()
        }
    }
}

/*
 * Forwards a click to takePhoto only when isEditModeEnable is true. Otherwise the click is quietly
 * dropped.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

internal class TakePhotoClick(
    private val isEditModeEnable: Boolean,
    private val takePhoto: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        if (isEditModeEnable) takePhoto.invoke()
    }
}

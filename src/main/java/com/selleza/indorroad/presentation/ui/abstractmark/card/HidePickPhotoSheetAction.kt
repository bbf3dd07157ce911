/*
 * A no-argument callback that hides the photo-picking bottom sheet by setting its shared flag to
 * false.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import androidx.compose.runtime.MutableState

private class HidePickPhotoSheetAction(
    private val showPickPhotoBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPickPhotoBottomSheet.value = false
    }
}

/*
 * A no-argument callback that shows the photo-picking bottom sheet by setting its shared flag to
 * true.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import androidx.compose.runtime.MutableState

private class ShowPickPhotoSheetAction(
    private val showPickPhotoBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPickPhotoBottomSheet.value = true
    }
}

/*
 * A callback that opens the photo-picking bottom sheet, but only while edit mode is on.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.portal

import androidx.compose.runtime.MutableState

private class EditModeBottomSheetClick(
    private val isEditModeEnable: Boolean,
    private val showPickPhotoBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // The flag is fixed at construction, so a changed mode needs a new instance.
        if (isEditModeEnable) {
            showPickPhotoBottomSheet.value = true
        }
    }
}

/*
 * A callback that hides the photo-picking bottom sheet by clearing its shared Compose state flag.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.portal

import androidx.compose.runtime.MutableState

private class ClosePickPhotoBottomSheet(
    private val showPickPhotoBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showPickPhotoBottomSheet.value = false
    }
}

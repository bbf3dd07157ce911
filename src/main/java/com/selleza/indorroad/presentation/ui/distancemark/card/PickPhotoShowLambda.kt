/*
 * Counterpart of PickPhotoHideLambda that sets the same shared flag to true, opening the
 * pick-photo bottom sheet.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import androidx.compose.runtime.MutableState

internal class PickPhotoShowLambda(
    private val showPickPhotoBottomSheet: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        showPickPhotoBottomSheet.value = true
    }
}

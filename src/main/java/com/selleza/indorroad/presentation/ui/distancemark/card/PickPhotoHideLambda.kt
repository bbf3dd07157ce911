/*
 * Callable that closes the pick-photo bottom sheet by setting the shared flag to false, so
 * composables reading it recompose.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import androidx.compose.runtime.MutableState

internal class PickPhotoHideLambda(
    private val showPickPhotoBottomSheet: MutableState<Boolean>
) : Function0<Unit> {
    override operator fun invoke() {
        showPickPhotoBottomSheet.value = false
    }
}

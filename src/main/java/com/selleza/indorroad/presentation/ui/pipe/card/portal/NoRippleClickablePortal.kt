/*
 * Adds a tap handler with no visual press feedback, which sets the caller's shared flag to show
 * the photo-picking bottom sheet while edit mode is on.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.portal

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

internal fun Modifier.noRippleClickablePortal(
    isEditModeEnable: Boolean,
    showPickPhotoBottomSheet: MutableState<Boolean>,
) = composed {
    // The interaction source is remembered so the same instance survives recomposition inside
    // composed.
    val interactionSource = remember { MutableInteractionSource() }
    // Passing a null indication removes the ripple, but taps are still handled.
    clickable(
        onClick = {
            // The photo picker opens only while editing
            if (isEditModeEnable) {
                showPickPhotoBottomSheet.value = true
            }
        },
        indication = null,
        interactionSource = interactionSource,
    )
}

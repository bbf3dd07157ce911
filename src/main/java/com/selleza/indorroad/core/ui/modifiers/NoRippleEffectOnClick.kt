/*
 * Adds click handling that shows no ripple or other press indication.
 */
package com.selleza.indorroad.core.ui.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = this then Modifier.composed {

    // indication = null turns off the visual press feedback, and the remembered interaction source
    // lasts as long as this composition.
    clickable(
        indication = null,
        interactionSource = remember { MutableInteractionSource() }) {
        onClick()
    }
}

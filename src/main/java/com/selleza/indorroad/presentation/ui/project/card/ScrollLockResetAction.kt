/*
 * Resets the shared scroll-lock flag to false each time it is invoked.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.runtime.MutableState

private class ScrollLockResetAction(
    private val lockAnimateScroll: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        lockAnimateScroll.value = false
    }
}

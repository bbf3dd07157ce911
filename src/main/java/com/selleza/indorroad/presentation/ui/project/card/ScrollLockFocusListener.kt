/*
 * Writes false to a shared MutableState flag that the caller reads; the received focus state is
 * never inspected.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState

private class ScrollLockFocusListener(
    private val lockAnimateScroll: MutableState<Boolean>,
) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        // Any focus change releases the scroll lock
        lockAnimateScroll.value = false
    }
}

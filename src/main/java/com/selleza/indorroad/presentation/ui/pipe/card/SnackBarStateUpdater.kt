/*
 * Replaces the shared snackbar state with the given one; composables reading that MutableState
 * recompose to show it.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import androidx.compose.runtime.MutableState

import com.selleza.indorroad.core.ui.SnackbarState

class SnackBarStateUpdater(
    private val snackBarState: MutableState<SnackbarState>,
) : (SnackbarState) -> Unit {
    override fun invoke(newSnackBarState: SnackbarState) {
        snackBarState.value = newSnackBarState
    }
}

/*
 * Function object that stores each snackbar state it receives into the shared MutableState, so
 * anything reading that state recomposes.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

import androidx.compose.runtime.MutableState

import com.selleza.indorroad.core.ui.SnackbarState

internal class SnackBarStateUpdater(private val snackBarState: MutableState<SnackbarState>) :
    (SnackbarState) -> Unit {
    override operator fun invoke(newSnackBarState: SnackbarState) {
        snackBarState.value = newSnackBarState
    }
}

/*
 * Click action that dismisses the host's current snackbar, or does nothing when none is shown.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.material3.SnackbarHostState

internal class DismissErrorSnackbarAction(
    private val snackBarHostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        snackBarHostState.currentSnackbarData?.dismiss()
    }
}

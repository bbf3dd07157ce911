/*
 * Dismisses whichever snackbar the host currently shows; with none showing, invoking it does
 * nothing.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.material3.SnackbarHostState

internal class DismissDeletingSnackbarAction(
    private val snackBarHostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        snackBarHostState.currentSnackbarData?.dismiss()
    }
}

/*
 * Closes the snackbar the host state currently shows; with no snackbar shown it does nothing.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.material3.SnackbarHostState

internal class DismissLoadingSnackbarAction(
    private val snackBarHostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        snackBarHostState.currentSnackbarData?.dismiss()
    }
}

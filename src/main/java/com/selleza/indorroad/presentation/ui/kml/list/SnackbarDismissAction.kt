/*
 * Dismisses the snackbar the host is showing and does nothing when none is shown.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import androidx.compose.material3.SnackbarHostState

internal class SnackbarDismissAction(
    private val snackBarHostState: SnackbarHostState
) : () -> Unit {

    override fun invoke() {
        snackBarHostState.currentSnackbarData?.dismiss()
    }
}

/*
 * Closes whatever snackbar the host is currently showing, whatever its kind; with none showing,
 * currentSnackbarData is null and nothing happens.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.material3.SnackbarHostState

internal class DismissPositiveSnackbarAction(
    private val snackBarHostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        snackBarHostState.currentSnackbarData?.dismiss()
    }
}

/*
 * Closes the snackbar the host is currently showing; with none showing, currentSnackbarData is
 * null and nothing happens.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.material3.SnackbarHostState

internal class DismissErrorSnackbarAction(
    private val snackBarHostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        snackBarHostState.currentSnackbarData?.dismiss()
    }
}

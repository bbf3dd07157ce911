/*
 * Click handler that closes the snackbar the host currently shows; when none is shown, the ?. call
 * skips dismissal.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

import androidx.compose.material3.SnackbarHostState

internal class DismissLoadingSnackbar(
    private val snackbarHostState: SnackbarHostState,
) : () -> Unit {
    override fun invoke() {
        snackbarHostState.currentSnackbarData?.dismiss()
    }
}

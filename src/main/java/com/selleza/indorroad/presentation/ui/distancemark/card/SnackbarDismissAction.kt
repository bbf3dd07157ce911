/*
 * Dismisses the host's currently shown snackbar when invoked, and does nothing if none is showing.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import androidx.compose.material3.SnackbarHostState

internal class SnackbarDismissAction(private val snackBarHostState: SnackbarHostState): () -> Unit {
    override fun invoke() {
        snackBarHostState.currentSnackbarData?.dismiss()
    }
}

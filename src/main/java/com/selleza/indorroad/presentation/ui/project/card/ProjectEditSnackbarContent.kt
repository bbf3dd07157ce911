/*
 * Picks the snackbar body from the given state: a loading state shows a loading snackbar, an error
 * state shows an error snackbar, and both dismiss the host's current snackbar on click. Any other
 * state renders nothing.
 */
package com.selleza.indorroad.presentation.ui.project.card

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError
import com.selleza.indorroad.core.ui.components.snackbar.SnackBarLoading

private class ProjectEditSnackbarContent(
    private val snackBarState: SnackbarStateV2,
    private val snackBarHostState: SnackbarHostState
) : @Composable (SnackbarData) -> Unit {
    @Composable
    override fun invoke(it: SnackbarData) {
        // The text comes from the snackbar data, not from the state; only the state's type picks
        // the variant.
        when (snackBarState) {
            is SnackbarStateV2.Loading -> SnackBarLoading(
                text = it.visuals.message,
                onClick = remember(snackBarHostState) { DismissLoadingSnackbarAction(snackBarHostState) }
            )

            is SnackbarStateV2.Error -> SnackbarError(
                text = it.visuals.message,
                onClick = remember(snackBarHostState) { DismissErrorSnackbarAction(snackBarHostState) }
            )

            else -> {}
        }
    }
}

/*
 * Shows a snackbar's message through SnackbarAttention and wires its dismiss callback to the host
 * state.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

import com.selleza.indorroad.core.ui.components.snackbar.SnackbarAttention

@Composable
internal fun MapBackgroundsSnackbarContent(
    snackbarData: SnackbarData,
    snackBarHostState: SnackbarHostState
) {
    // Dismiss acts on whichever snackbar the host shows at click time, not on snackbarData. If
    // none is showing, the click does nothing.
    SnackbarAttention(
        snackbarData.visuals.message,
        { snackBarHostState.currentSnackbarData?.dismiss() }
    )
}

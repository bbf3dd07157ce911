/*
 * Shows a snackbar's message as an error snackbar; a click dismisses whichever snackbar the host
 * currently shows, and does nothing if none is current.
 */
package com.selleza.indorroad.presentation.ui.kml.imp

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError

class KmlImportSnackbar(
    private val snackBarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke(snackbarData: SnackbarData) {
        val snackbarMessage = snackbarData.visuals.message
        SnackbarError(
            snackbarMessage,
            onClick = { snackBarHostState.currentSnackbarData?.dismiss() })
    }
}

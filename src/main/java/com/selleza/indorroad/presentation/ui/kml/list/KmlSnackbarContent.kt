/*
 * Shows each snackbar as a SnackbarError with the snackbar's message text. Clicking it dismisses
 * whichever snackbar the host is showing at that moment.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError

internal class KmlSnackbarContent(
    private val snackBarHostState: SnackbarHostState
) : @Composable (SnackbarData) -> Unit {

    @Composable
    override fun invoke(snackbarData: SnackbarData) {
        SnackbarError(
            text = snackbarData.visuals.message,
            onClick = remember(snackBarHostState) {

                // Remembered per host state, so the same dismiss action is reused across
                // recompositions.
                SnackbarDismissAction(snackBarHostState = snackBarHostState)
            }
        )
    }
}

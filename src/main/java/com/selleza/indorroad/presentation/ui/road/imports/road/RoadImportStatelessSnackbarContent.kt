/*
 * Draws the import screen's snackbar from the given SnackBarState and ignores the SnackbarData the
 * host passes in. An Error state gets the error style, a Positive state gets the success style,
 * and tapping either dismisses the host's current snackbar.
 */
package com.selleza.indorroad.presentation.ui.road.imports.road

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarSuccess

/**
 * The state is fixed when the object is built, so a changed state needs a new instance.
 */
internal class RoadImportStatelessSnackbarContent(
    private val snackBarState: SnackBarState?,
    private val snackBarHostState: SnackbarHostState
) : @Composable (SnackbarData) -> Unit {

    @Composable
    override fun invoke(data: SnackbarData) {
        // A null state, or any other state, draws nothing even while the host is showing a
        // snackbar.
        when (snackBarState) {

            is SnackBarState.Error ->
                SnackbarError(
                    text = snackBarState.message,
                    onClick = {
                        snackBarHostState.currentSnackbarData?.dismiss()
                    }
                )

            is SnackBarState.Positive ->
                SnackbarSuccess(
                    text = snackBarState.message,
                    onClick = {
                        snackBarHostState.currentSnackbarData?.dismiss()
                    }
                )

            else -> {}
        }
    }

}

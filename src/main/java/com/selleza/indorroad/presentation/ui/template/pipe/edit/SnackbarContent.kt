/*
 * Draws the snackbar from the shared snackbar state rather than from the passed SnackbarData, and
 * renders an error snackbar only when that state is Error.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError

internal class SnackbarContent(
    private val snackBarState: MutableState<SnackbarState>,
    private val isValidationErrorHappened: MutableState<Boolean>,
    private val snackBarHostState: SnackbarHostState
) {
    @Composable
    fun Content(snackbarData: SnackbarData) {
        val data = snackBarState.value
        if (data is SnackbarState.Error) {
            // Set during composition whenever an error is shown; nothing in this class resets it
            // to false.
            isValidationErrorHappened.value = true
            SnackbarError(
                text = data.message.asString(),
                onClick =
                remember {
                    {
                        // Dismisses whichever snackbar the host is currently showing; the ?. call
                        // makes this a no-op when none is shown.
                        snackBarHostState.currentSnackbarData?.dismiss()
                    }
                }
            )
        }
    }
}

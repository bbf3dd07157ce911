/*
 * Picks the snackbar body for the current SnackbarState: a loading bar with the saving-pipe text,
 * an error bar, or an info bar showing the state's message. Clicking any bar dismisses the host's
 * current snackbar. Showing an error also raises the caller's validation-error flag.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.components.snackbar.SnackBarLoading
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarCopy
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError

@Composable
fun PipeCardSnackbarHost(
    snackbarData: SnackbarData,
    snackBarState: MutableState<SnackbarState>,
    snackBarHostState: SnackbarHostState,
    isValidationErrorHappened: MutableState<Boolean>,
) {
    // Binding the value lets each branch read its own message; Loading uses a fixed string, and
    // any other state shows nothing.
    when (val snackBarStateValue = snackBarState.value) {
        is SnackbarState.Loading -> {
            SnackBarLoading(
                text = stringResource(R.string.saving_pipe),
                onClick = { snackBarHostState.currentSnackbarData?.dismiss() }
            )
        }

        is SnackbarState.Error -> {
            // The flag is only set here, never cleared, so resetting it is left to the caller.
            isValidationErrorHappened.value = true
            SnackbarError(
                text = snackBarStateValue.message.asString(),
                onClick = { snackBarHostState.currentSnackbarData?.dismiss() }
            )
        }

        is SnackbarState.Info -> {
            SnackbarCopy(
                text = snackBarStateValue.message.asString(),
                onClick = { snackBarHostState.currentSnackbarData?.dismiss() }
            )
        }

        else -> {}
    }
}

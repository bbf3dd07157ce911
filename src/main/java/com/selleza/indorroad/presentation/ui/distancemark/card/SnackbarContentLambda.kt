/*
 * Chooses the snackbar composable from a separate SnackbarState rather than from the host's
 * SnackbarData, and gives each kind a click action bound to the host state.
 */
package com.selleza.indorroad.presentation.ui.distancemark.card

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.selleza.indorroad.R
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.components.snackbar.SnackBarLoading
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarCopy
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError

// Snackbar host content; the shown snackbar data itself is not used, the kind of snackbar comes from snackBarState.
@Suppress("UNUSED_PARAMETER")
@Composable
internal fun SnackbarContentLambda(
    snackbarData: SnackbarData,
    snackBarState: SnackbarState,
    snackBarHostState: SnackbarHostState
) {
    // Only Loading, Error and Info render anything; any other state leaves the host slot empty.
    when (snackBarState) {
        is SnackbarState.Loading -> {
            // Loading ignores any message and shows the fixed saving-data text from resources.
            SnackBarLoading(
                text = stringResource(R.string.saving_data),
                onClick = remember {
                    SnackbarDismissAction(snackBarHostState = snackBarHostState)
                },
            )
        }

        is SnackbarState.Error -> {
            // Unlike Loading, Error and Info take their text from the state's own message.
            SnackbarError(
                text = snackBarState.message.asString(),
                onClick = remember {
                    SnackbarDismissAction2(snackBarHostState = snackBarHostState)
                },
            )
        }

        is SnackbarState.Info -> {
            SnackbarCopy(
                text = snackBarState.message.asString(),
                onClick = remember {
                    SnackbarDismissAction3(snackBarHostState = snackBarHostState)
                },
            )
        }

        else -> {}
    }
}

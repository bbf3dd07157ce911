/*
 * Picks the snackbar composable to draw from the SnackbarState given at construction. Loading
 * shows a fixed saving-template string, while Error and Info show the message carried by the
 * state. Every variant's click handler dismisses the host's current snackbar, so tapping any of
 * them closes it.
 */
package com.selleza.indorroad.presentation.ui.template.distancemark.edit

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

internal class SnackbarContent(
    private val snackbarState: SnackbarState,
    private val snackbarHostState: SnackbarHostState,
) {
    @Composable
    operator fun invoke(it: SnackbarData) {
        // Any other SnackbarState falls to the empty else branch and draws nothing.
        when (snackbarState) {
            is SnackbarState.Loading -> {
                // remember has no keys, so the handler built on first composition is kept across
                // recompositions along with the snackbarHostState it captured.
                SnackBarLoading(
                    text = stringResource(R.string.saving_template),
                    onClick = remember { DismissLoadingSnackbar(snackbarHostState) }
                )
            }

            is SnackbarState.Error -> {
                // Unlike Loading, the text comes from the error state's own message.
                SnackbarError(
                    text = snackbarState.message.asString(),
                    onClick = remember { DismissErrorSnackbar(snackbarHostState) }
                )
            }

            is SnackbarState.Info -> {
                // Info messages use the copy-style snackbar; its click handler also dismisses the
                // current snackbar.
                SnackbarCopy(
                    text = snackbarState.message.asString(),
                    onClick = remember { DismissInfoSnackbar(snackbarHostState) }
                )
            }

            else -> {}
        }
    }
}

/*
 * Draws the snackbar host's current message in the style chosen by the shared snackbar state: an
 * error look, or a copy-style look for info. Each style has an action that dismisses the snackbar
 * being shown.
 */
package com.selleza.indorroad.presentation.ui.export.json

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarCopy
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError

internal class SnackbarHostContent(
    private val snackbarStateV2: MutableState<SnackbarStateV2>,
    private val snackBarHostState: SnackbarHostState
) {
    @Composable
    operator fun invoke(it: SnackbarData) {
        // Any other state value draws nothing, so a message is only visible once the state has
        // been set to Error or Info.
        when (snackbarStateV2.value) {
            is SnackbarStateV2.Error -> SnackbarError(it.visuals.message) {
                snackBarHostState.currentSnackbarData?.dismiss()
            }
            is SnackbarStateV2.Info -> SnackbarCopy(it.visuals.message) {
                snackBarHostState.currentSnackbarData?.dismiss()
            }
            else -> {}
        }
    }
}

/*
 * Draws the snackbar body in the style named by the shared snackbarStateV2: error or info. Each
 * style shows the host's current message and dismisses it on click. For any other state, nothing
 * is drawn.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.selleza.indorroad.core.ui.SnackbarStateV2
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarCopy
import com.selleza.indorroad.core.ui.components.snackbar.SnackbarError

class CsvSnackbarContent(
    private val snackbarStateV2: MutableState<SnackbarStateV2>,
    private val snackBarHostState: SnackbarHostState
) : @Composable (SnackbarData) -> Unit {

    @Composable
    override fun invoke(snackbarData: SnackbarData) {
        when (snackbarStateV2.value) {
            is SnackbarStateV2.Error -> {
                // remember keeps one click lambda across recompositions. It dismisses whichever
                // snackbar is current at click time.
                SnackbarError(
                    text = snackbarData.visuals.message,
                    onClick = remember { { snackBarHostState.currentSnackbarData?.dismiss() } })
            }

            is SnackbarStateV2.Info -> {
                SnackbarCopy(
                    text = snackbarData.visuals.message,
                    onClick = remember { { snackBarHostState.currentSnackbarData?.dismiss() } })
            }

            else -> {}
        }
    }
}

/*
 * Saves the pipe while the snackbar shows loading, then either clears the snackbar and goes back
 * on success or shows the current error message and stays.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.UiText

class UpsertPipeAndBack(
    private val viewModel: PipeCardViewModel,
    private val onBackClicked: () -> Unit,
    private val snackBarState: MutableState<SnackbarState>,
    private val errorMessage: State<String>,
) {
    suspend operator fun invoke() {
        snackBarState.value = SnackbarState.Loading
        val deferred = viewModel.upsertPipeAsync().await()
        if (deferred.isSuccess) {
            snackBarState.value = SnackbarState.Idle
            onBackClicked()
        } else {
            // errorMessage is read at failure time, so the latest text is shown.
            snackBarState.value = SnackbarState.Error(UiText.DynamicString(errorMessage.value))
        }
    }
}

/*
 * Saves the edited pipe through the view model, showing a loading snackbar during the save, then
 * either clearing it or showing the supplied error text.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.UiText

internal class SaveUpdatedPipeJob(
    private val viewModel: PipeCardViewModel,
    private val snackBarState: MutableState<SnackbarState>,
    private val errorMessage: State<String>
) {
    suspend operator fun invoke() {
        snackBarState.value = SnackbarState.Loading
        val result = viewModel.upsertPipeAsync().await()
        val nextState = if (result.isSuccess) {
            // Edit mode is disabled only on success; a failed save leaves it as it was.
            viewModel.disableEditMode(false)
            SnackbarState.Idle
        } else {
            SnackbarState.Error(UiText.DynamicString(errorMessage.value))
        }
        snackBarState.value = nextState
    }
}

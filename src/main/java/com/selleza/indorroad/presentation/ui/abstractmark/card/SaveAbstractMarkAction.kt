/*
 * Saves the mark while showing a loading snackbar, then resets the snackbar and toggles edit mode.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

import androidx.compose.runtime.MutableState
import com.selleza.indorroad.core.ui.SnackbarState
import kotlinx.coroutines.Job

internal suspend fun saveAbstractMarkAndNotify(
    viewModel: AbstractMarkCardViewModel,
    snackBarState: MutableState<SnackbarState>,
) {
    snackBarState.value = SnackbarState.Loading
    (viewModel.reduce(AbstractMarkCardIntent.UpsertAbstractMark) as? Job)?.join()
    snackBarState.value = SnackbarState.Idle
    viewModel.reduce(AbstractMarkCardIntent.ChangeEditMode)
}

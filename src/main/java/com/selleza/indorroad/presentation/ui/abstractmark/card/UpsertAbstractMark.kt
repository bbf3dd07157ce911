package com.selleza.indorroad.presentation.ui.abstractmark.card

import androidx.compose.runtime.MutableState

import com.selleza.indorroad.core.ui.SnackbarState
import kotlinx.coroutines.Job

/**
 * Loading lasts while the upsert runs. The screen is left only after it has finished, so leaving
 * does not cancel the save.
 */
internal suspend fun createAbstractMarkAndExit(
    viewModel: AbstractMarkCardViewModel,
    onBackClicked: () -> Unit,
    snackBarState: MutableState<SnackbarState>,
) {
    snackBarState.value = SnackbarState.Loading
    (viewModel.reduce(AbstractMarkCardIntent.UpsertAbstractMark) as? Job)?.join()
    snackBarState.value = SnackbarState.Idle
    onBackClicked()
}

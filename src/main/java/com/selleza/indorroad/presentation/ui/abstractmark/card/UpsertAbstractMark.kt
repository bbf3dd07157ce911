package com.selleza.indorroad.presentation.ui.abstractmark.card

import androidx.compose.runtime.MutableState

import com.selleza.indorroad.core.ui.SnackbarState

private fun upsertAbstractMark(
    viewModel: AbstractMarkCardViewModel,
    onBackClicked: () -> Unit,
    snackBarState: MutableState<SnackbarState>,
) {
    // Loading lasts only while reduce runs. It is reset to Idle before the screen is left.
    snackBarState.value = SnackbarState.Loading
    viewModel.reduce(AbstractMarkCardIntent.UpsertAbstractMark)
    snackBarState.value = SnackbarState.Idle
    onBackClicked()
}

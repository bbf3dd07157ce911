package com.selleza.indorroad.presentation.ui.abstractmark.card

import androidx.compose.runtime.MutableState
import com.selleza.indorroad.core.ui.SnackbarState
import kotlinx.coroutines.CoroutineScope

private class SaveAbstractMarkAction(
    private val viewModel: AbstractMarkCardViewModel,
    private val snackBarState: MutableState<SnackbarState>,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Loading shows until the upsert returns, and edit mode toggles only after that. If the upsert
     * throws, Loading stays and the mode is unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        snackBarState.value = SnackbarState.Loading
        viewModel.reduce(AbstractMarkCardIntent.UpsertAbstractMark)
        snackBarState.value = SnackbarState.Idle
        viewModel.reduce(AbstractMarkCardIntent.ChangeEditMode)
    }
}

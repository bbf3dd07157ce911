/*
 * Routes one road card side effect to its UI action. Messages go to the snackbar host and dialogs
 * go into shared Compose state. Navigation effects go to the caller's callbacks.
 */
package com.selleza.indorroad.presentation.ui.road.card

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import com.selleza.indorroad.core.ui.components.diaog.DialogState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun handleRoadCardEffect(
    effect: RoadCardSideEffect,
    scope: CoroutineScope,
    snackBarHostState: SnackbarHostState,
    dialogState: MutableState<DialogState>,
    onImportRoadAxisClick: (Int) -> Unit,
    onBackClick: () -> Unit,
    onImportClick: () -> Unit
) {
    when (effect) {
        is RoadCardSideEffect.ShowErrorSnackBar -> scope.launch {
            snackBarHostState.showSnackbar(effect.message)
        }

        is RoadCardSideEffect.ShowDialog -> {
            // Writing the MutableState recomposes whatever reads dialogState, which shows the new
            // dialog.
            dialogState.value = effect.dialogState
        }

        is RoadCardSideEffect.NavigateToRoadAxisMap -> {
            // The current road id is passed so the map opens for that road.
            onImportRoadAxisClick(effect.currentRoadId)
        }

        RoadCardSideEffect.NavigateBack -> onBackClick()
        RoadCardSideEffect.NavigateToImport -> onImportClick()
    }
}

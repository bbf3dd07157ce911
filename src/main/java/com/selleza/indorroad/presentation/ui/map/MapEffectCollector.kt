/*
 * Turns each MapEffect it collects into a UI action: an error snackbar, opening the sheet for
 * choosing the road axis point type, or back navigation. It shares the snackbar callback and the
 * sheet visibility flag with whoever builds it, so the effects act on the screen's own state.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.runtime.MutableState
import com.selleza.indorroad.presentation.ui.road.imports.road.SnackBarState
import kotlinx.coroutines.flow.FlowCollector

internal class MapEffectCollector(
    private val showSnackBar: (SnackBarState) -> Unit,
    private val onBackClick: () -> Unit,
    private val showChooseTypeOfRoadAxisPointsBottomSheet: MutableState<Boolean>,
) : FlowCollector<MapEffect> {
    override suspend fun emit(value: MapEffect) {
        when (value) {
            is MapEffect.MissingRoadAxis -> {
                // The missing-axis snackbar uses fixed text, unlike ShowSnackBarError below, which
                // shows the message carried by the effect.
                showSnackBar(
                    SnackBarState.Error(
                        message = "Ось дороги отсутствует, импортируйте в карточке дороги",
                    ),
                )
            }

            is MapEffect.ShowRoadAxisPointBottomSheet -> {
                // Setting the shared flag to true opens the sheet;
                // HideChooseTypeOfRoadAxisPointsBottomSheet sets it back to false.
                showChooseTypeOfRoadAxisPointsBottomSheet.value = true
            }

            is MapEffect.NavigateBack -> {
                onBackClick()
            }

            is MapEffect.ShowSnackBarError -> {
                showSnackBar(
                    SnackBarState.Error(
                        message = value.message,
                    ),
                )
            }
        }
    }
}

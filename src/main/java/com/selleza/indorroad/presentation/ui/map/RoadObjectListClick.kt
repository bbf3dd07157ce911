/*
 * Opens the road object list only when both an active project and an active road are set,
 * otherwise reporting which one is missing in an error snackbar. As a no-argument function, an
 * instance works directly as a click callback.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.runtime.MutableState

import com.selleza.indorroad.presentation.ui.map.states.MapState
import com.selleza.indorroad.presentation.ui.road.imports.road.SnackBarState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RoadObjectListClick(
    private val scope: CoroutineScope,
    private val mapState: MapState,
    private val showSnackBar: (SnackBarState) -> Unit,
    private val showRoadObjectListBottomSheetDelegate: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        scope.launch {
            // The project is checked before the road, so with neither set only the project error
            // appears.
            when {
                mapState.activeProject == null -> showSnackBar(
                    SnackBarState.Error("Необходимо выбрать активный проект")
                )

                // The sheet is not shown here: setting the shared flag to true lets the composable
                // that observes it display the list.
                mapState.activeRoad == null -> showSnackBar(
                    SnackBarState.Error("Необходимо выбрать активную дорогу")
                )

                else -> showRoadObjectListBottomSheetDelegate.value = true
            }
        }
    }
}

/*
 * Gates the KML import action on an active project being selected; because the class is a
 * no-argument function, an instance can be passed directly as a click callback.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.states.MapState
import com.selleza.indorroad.presentation.ui.road.imports.road.SnackBarState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ImportKmlClick(
    private val scope: CoroutineScope,
    private val mapState: MapState,
    private val showSnackBar: (SnackBarState) -> Unit,
    private val onImportKMLObjectsClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        // The check runs when the launched coroutine executes, reading the project set at that
        // moment.
        scope.launch {
            if (mapState.activeProject != null) {
                onImportKMLObjectsClick()
            } else {
                showSnackBar(
                    SnackBarState.Error("Необходимо выбрать активный проект")
                )
            }
        }
    }
}

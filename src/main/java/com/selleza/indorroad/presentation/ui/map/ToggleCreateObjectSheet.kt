/*
 * Flips a shared flag that requests the create-object sheet to be shown or hidden, but only once
 * an active project is selected; otherwise it shows an error snackbar.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

import com.selleza.indorroad.presentation.ui.map.states.MapState
import com.selleza.indorroad.presentation.ui.road.imports.road.SnackBarState

internal suspend fun toggleCreateObjectSheet(
    mapState: MapState,
    createObjectBottomSheet: SheetState,
    showSnackBar: (SnackBarState) -> Unit,
    showCreateObjectBottomSheetDelegate: MutableState<Boolean>,
) {
    if (mapState.activeProject != null) {
        // The flag is set to the opposite of the sheet's current visibility, so a visible sheet
        // gives false and a hidden one gives true.
        showCreateObjectBottomSheetDelegate.value =
            !createObjectBottomSheet.isVisible
    } else {
        showSnackBar(SnackBarState.Error("Необходимо выбрать активный проект"))
    }
}

package com.selleza.indorroad.presentation.ui.map

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.selleza.indorroad.core.ui.components.bottomsheet.BottomSheetWithTitle
import com.selleza.indorroad.presentation.ui.map.enums.MapMenuItem
import com.selleza.indorroad.presentation.ui.map.states.RoadAxisPoint

// Bottom sheet for editing a road axis point; shown only while the flag is set.
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun RoadAxisBottomSheet(
    point: RoadAxisPoint,
    chooseTypeOfRoadAxisPointsBottomSheet: SheetState,
    showChooseTypeOfRoadAxisPointsBottomSheet: Boolean,
    onKmChanged: (RoadAxisPoint, String) -> Unit,
    onMeterChanged: (RoadAxisPoint, String) -> Unit,
    onSelectPointType: (RoadAxisPoint, Boolean) -> Unit,
    onDismissRequest: () -> Unit,
) {
    // This function never changes the flag, so the caller owns it. The sheet stays open until the
    // caller clears the flag, typically from onDismissRequest; while it is false nothing is
    // composed.
    if (showChooseTypeOfRoadAxisPointsBottomSheet) {
        // Each callback receives the point it edits, and km and meter arrive as raw strings for
        // the caller to parse.
        BottomSheetWithTitle(
            title = point.name,
            content = {
                RoadAxisBottomSheetContent(
                    point = point,
                    onKmChanged = onKmChanged,
                    onMeterChanged = onMeterChanged,
                    onSelectPointType = onSelectPointType,
                )
            },
            sheetState = chooseTypeOfRoadAxisPointsBottomSheet,
            onDismissRequest = onDismissRequest,
        )
    }
}

// Reads the current map menu item from its state holder.
private fun currentMenuItem(currentMenuItemMutableState: MutableState<MapMenuItem>) =
    currentMenuItemMutableState.value

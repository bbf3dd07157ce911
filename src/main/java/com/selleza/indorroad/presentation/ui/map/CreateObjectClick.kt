/*
 * Handles the create-object click by launching a coroutine in the given scope that runs
 * toggleCreateObjectSheet with the map state, the sheet state, the snackbar callback and the sheet
 * visibility flag.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.selleza.indorroad.presentation.ui.map.states.MapState
import com.selleza.indorroad.presentation.ui.road.imports.road.SnackBarState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CreateObjectClick(
    private val scope: CoroutineScope,
    private val mapState: MapState,
    private val createObjectBottomSheet: SheetState,
    private val showSnackBar: (SnackBarState) -> Unit,
    private val showCreateObjectBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // invoke returns at once and the toggle runs later in this scope, so the toggle stops if
        // the scope is cancelled and never holds up the click handler.
        scope.launch {
            toggleCreateObjectSheet(
                mapState = mapState,
                createObjectBottomSheet = createObjectBottomSheet,
                showSnackBar = showSnackBar,
                showCreateObjectBottomSheetDelegate = showCreateObjectBottomSheet,
            )

        }
    }
}

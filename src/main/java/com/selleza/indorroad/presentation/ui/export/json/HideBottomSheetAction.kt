/*
 * Closes the export bottom sheet by clearing the shared visibility flag right away, then launching
 * a coroutine on the given scope that animates the sheet hidden.
 */
package com.selleza.indorroad.presentation.ui.export.json

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HideBottomSheetAction(
    private val scope: CoroutineScope,
    private val showExportBottomSheet: MutableState<Boolean>,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
    showExportBottomSheet.value = false
    scope.launch {
        sheetState.hide()
    }
    }
}

/*
 * Opens the export bottom sheet, mirroring the hide action: it sets the shared visibility flag to
 * true at once, then animates the sheet open in a coroutine on the scope.
 */
package com.selleza.indorroad.presentation.ui.export.json

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ShowBottomSheetAction(
    private val scope: CoroutineScope,
    private val showExportBottomSheet: MutableState<Boolean>,
    private val sheetState: SheetState,
) : () -> Unit {
    override fun invoke() {
        showExportBottomSheet.value = true
        scope.launch {
            sheetState.show()
        }
    }
}

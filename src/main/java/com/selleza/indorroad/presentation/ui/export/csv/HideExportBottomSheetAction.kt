/*
 * Hides the export bottom sheet by setting the shared visibility flag to false.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import androidx.compose.runtime.MutableState

internal class HideExportBottomSheetAction(
    private val showExportBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showExportBottomSheet.value = false
    }
}

/*
 * Shows the export bottom sheet by setting the shared visibility flag to true.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import androidx.compose.runtime.MutableState

internal class ShowExportBottomSheetAction(
    private val showExportBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        showExportBottomSheet.value = true
    }
}

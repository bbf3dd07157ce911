/*
 * Opens the add-distance-mark bottom sheet by setting a shared Compose state flag.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

import androidx.compose.runtime.MutableState

class ShowSheetClick(
    private val showAddDistanceMarkBottomSheet : MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // HideSheetClick needs this same state object to close the sheet.
        showAddDistanceMarkBottomSheet.value = true
    }
}

/*
 * Closes the add-distance-mark bottom sheet by clearing a shared Compose state flag.
 */
package com.selleza.indorroad.presentation.ui.distancemark.list

import androidx.compose.runtime.MutableState

class HideSheetClick(
    private val showAddDistanceMarkBottomSheet : MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // Writing the state recomposes whatever reads it.
        showAddDistanceMarkBottomSheet.value = false
    }

}

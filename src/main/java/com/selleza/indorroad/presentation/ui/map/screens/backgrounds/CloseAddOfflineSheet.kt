/*
 * Function object that hides the add-offline bottom sheet by setting its shared visibility flag to
 * false.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.compose.runtime.MutableState

class CloseAddOfflineSheet(
    private val showAddOfflineBottomSheet: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showAddOfflineBottomSheet.value = false
    }
}

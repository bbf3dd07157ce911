/*
 * Function object that shows the add-offline bottom sheet by setting its shared visibility flag to
 * true.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.compose.runtime.MutableState

class OpenAddOfflineSheet(
    private val showAddOfflineBottomSheet: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {
        showAddOfflineBottomSheet.value = true
    }
}

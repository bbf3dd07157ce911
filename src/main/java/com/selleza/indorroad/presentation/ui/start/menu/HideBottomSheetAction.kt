/*
 * Closes the menu's bottom sheet when invoked by setting the shared visibility flag to false.
 */
package com.selleza.indorroad.presentation.ui.start.menu

import androidx.compose.runtime.MutableState

internal class HideBottomSheetAction(
    private val showBottomSheet: MutableState<Boolean>
) : () -> Unit {
    override fun invoke(){
        showBottomSheet.value = false
    }
}

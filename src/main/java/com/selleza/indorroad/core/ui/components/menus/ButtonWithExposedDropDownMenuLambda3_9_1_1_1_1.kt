/*
 * Closes the dropdown, then calls onItemClick with the Int key captured at construction.
 */
package com.selleza.indorroad.core.ui.components.menus

import androidx.compose.runtime.MutableState

internal class ButtonWithExposedDropDownMenuLambda3_9_1_1_1_1(
    private val onItemClick: (Int) -> Unit,
    private val key: Int,
    private val dropDownExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dropDownExpanded.value = false
        onItemClick(key)
    }
}

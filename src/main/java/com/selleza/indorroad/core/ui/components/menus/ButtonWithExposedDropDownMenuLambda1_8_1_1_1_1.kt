/*
 * Closes the dropdown first, then passes its stored item, which may be null, to onItemClick.
 */
package com.selleza.indorroad.core.ui.components.menus

import androidx.compose.runtime.MutableState

internal class ButtonWithExposedDropDownMenuLambda1_8_1_1_1_1(
    private val onItemClick: (Any?) -> Unit,
    private val item: Any?,
    private val dropDownExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        dropDownExpanded.value = false
        onItemClick(item)
    }
}

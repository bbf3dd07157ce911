/*
 * Each call inverts the expanded flag, but only if enabled was true when this handler was built.
 */
package com.selleza.indorroad.core.ui.components.menus

import androidx.compose.runtime.MutableState

class ButtonWithExposedDropDownMenuLambda22Clickable(private val enabled: Boolean, private val dropDownExpanded: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        if (enabled) {
            dropDownExpanded.value = !dropDownExpanded.value
        }
    }
}

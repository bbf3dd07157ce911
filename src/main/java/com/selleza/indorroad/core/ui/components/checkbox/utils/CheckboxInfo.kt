/*
 * Holds one checkbox's label, checked and enabled state, and its change callback.
 */
package com.selleza.indorroad.core.ui.components.checkbox.utils

data class CheckboxInfo(
    val name: String,
    var checked: Boolean = false,
    val enabled: Boolean = true,
    val onCheckedChange: (Boolean) -> Unit,
)

/*
 * Menu entry holding a label, an enabled flag the caller must always supply, and a click action.
 */
package com.selleza.indorroad.core.ui.components.menus.utils

data class MenuItemWithEnabled(
    val name: String,
    val enabled:Boolean,
    val onClick: () -> Unit
)

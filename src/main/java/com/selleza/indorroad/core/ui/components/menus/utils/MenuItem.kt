package com.selleza.indorroad.core.ui.components.menus.utils

/**
 * Items start disabled unless enabled is passed explicitly.
 */
data class MenuItem(
    val name: String,
    val enabled: Boolean = false,
    val onClick: () -> Unit
)

/*
 * Describes one menu entry: its label, an enabled flag and a click action, with a secondary
 * constructor that accepts alternative argument names.
 */
package com.selleza.indorroad.core.ui.components.menus.utils

data class MenuItem(
    val name: String,
    val enabled: Boolean = false,
    val onClick: () -> Unit
) {
    /**
     * The label resolves from text to title to textId, and onClick defaults to onItemClick; items
     * built this way always start disabled.
     */
    constructor(
        text: String = "",
        onItemClick: () -> Unit = {},
        title: String = text,
        textId: String = title,
        onClick: () -> Unit = onItemClick,
    ) : this(textId, false, onClick)
}

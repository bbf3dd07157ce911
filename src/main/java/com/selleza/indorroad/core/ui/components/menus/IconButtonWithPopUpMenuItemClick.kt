package com.selleza.indorroad.core.ui.components.menus

import androidx.compose.runtime.MutableState
import com.selleza.indorroad.core.ui.components.menus.utils.MenuItem

/**
 * Handles click on a menu item and closes the menu.
 *
 * @param item The menu item being clicked.
 * @param expandedState Mutable state for menu visibility.
 */
internal class IconButtonWithPopUpMenuItemClick(
    private val item: MenuItem,
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {

    /**
     * Handles the click event on a menu item.
     *
     * This function is invoked when a menu item is clicked.
     * It then hides the popup menu by setting the [expandedState] to false.
     */
    override fun invoke() {
        // The item's action runs before the menu is hidden, so if onClick throws, expandedState
        // stays true and the menu remains open.
        item.onClick()
        expandedState.value = false
    }
}

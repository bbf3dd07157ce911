package com.selleza.indorroad.core.ui.components.menus

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.selleza.indorroad.core.ui.components.menus.utils.MenuItem
import com.selleza.indorroad.core.ui.components.topbar.SortIcon

/**
 * An icon button that opens a pop-up menu of [items]. Clicking an item runs it and closes the
 * menu. With [trailingIconId] every item shows that icon, in colour only for enabled items.
 */
@Composable
fun IconButtonWithPopUpMenu(
    items: List<MenuItem> = emptyList(),
    onClick: () -> Unit = {},
    trailingIconId: Int? = null,
    icon: @Composable () -> Unit = { SortIcon() },
    menu: List<MenuItem> = items,
    menuItems: List<MenuItem> = menu,
) {
    val expanded = remember { mutableStateOf(false) }
    Box {
        IconButton(
            onClick = {
                onClick()
                expanded.value = true
            },
            content = icon,
        )
        DropdownMenu(expanded = expanded.value, onDismissRequest = { expanded.value = false }) {
            menuItems.forEach { item ->
                DropdownMenuItem(
                    text = { Text(item.name) },
                    onClick = IconButtonWithPopUpMenuItemClick(item, expanded),
                    trailingIcon = { IconButtonWithPopUpMenuTrailingIcon(trailingIconId, item)() },
                )
            }
        }
    }
}

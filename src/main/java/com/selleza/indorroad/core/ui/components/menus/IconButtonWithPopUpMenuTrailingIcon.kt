package com.selleza.indorroad.core.ui.components.menus

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.components.menus.utils.MenuItem

/**
 * Renders the trailing icon of a menu item if present.
 *
 * @param trailingIconId Drawable resource id of the trailing icon, or null for none.
 * @param item The menu item the icon belongs to.
 */
internal class IconButtonWithPopUpMenuTrailingIcon(
    private val trailingIconId: Int?,
    private val item: MenuItem,
) {

    /**
     * Renders an optional trailing icon if [trailingIconId] is provided.
     */
    @Composable
    operator fun invoke() {
        // A null id composes nothing, so no space is reserved for a trailing icon.
        if (trailingIconId != null) {
            // Enabled items pass Color.Unspecified, which keeps the drawable's own colors.
            // Disabled items are tinted with the current content color so the icon matches the
            // disabled text.
            Icon(
                painter = painterResource(trailingIconId),
                contentDescription = stringResource(R.string.sorting),
                modifier = Modifier.size(20.dp),
                tint = if (item.enabled) Color.Unspecified else LocalContentColor.current
            )
        }
    }
}

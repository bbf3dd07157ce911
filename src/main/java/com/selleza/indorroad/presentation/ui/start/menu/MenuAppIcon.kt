/*
 * Renders the app icon, using the drawable named by the current color scheme's indorRoadIcon
 * value.
 */
package com.selleza.indorroad.presentation.ui.start.menu

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.theme.indorRoadIcon

// App icon matching the current color scheme
internal object MenuAppIcon {

    @Composable
    operator fun invoke() {
        // Color.Unspecified leaves the drawable's own colors untinted, and a null description
        // marks the icon as decorative for accessibility services.
        Icon(
            painter = painterResource(MaterialTheme.colorScheme.indorRoadIcon),
            contentDescription = null,
            tint =
                Color.Unspecified,
        )
    }
}

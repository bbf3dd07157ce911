/*
 * Draws the share icon from the drawable resource id that the current color scheme's newShareIcon
 * yields, so the image can change with the theme.
 */
package com.selleza.indorroad.presentation.ui.export.json

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.theme.newShareIcon

@Composable
internal fun ShareIcon() {
    // The untinted, description-free setup matches ExportIcon, so both icons keep their drawable
    // colors and stay decorative.
    Icon(
        painter = painterResource(id = MaterialTheme.colorScheme.newShareIcon),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

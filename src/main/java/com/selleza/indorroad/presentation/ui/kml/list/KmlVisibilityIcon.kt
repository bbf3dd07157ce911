/*
 * Draws the given vector icon, tinted with the theme outline color.
 */
package com.selleza.indorroad.presentation.ui.kml.list

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun KmlVisibilityIcon(
    icon: ImageVector,
) {
    Icon(
        imageVector = icon,
        contentDescription = null,
        tint = MaterialTheme.colorScheme.outline
    )
}

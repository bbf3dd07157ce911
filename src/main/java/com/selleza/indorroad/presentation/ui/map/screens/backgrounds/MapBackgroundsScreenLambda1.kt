/*
 * Renders the theme-provided add-project icon at a fixed 32 dp square, keeping the drawable's own
 * colors because the tint is unspecified.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.core.ui.theme.addProjectIcon

@Composable
internal fun MapBackgroundsScreenLambda1() {
    // A null content description marks the icon as decorative for accessibility services.
    Icon(
        painter = painterResource(id = MaterialTheme.colorScheme.addProjectIcon),
        contentDescription = null,
        modifier = Modifier.size(32.dp),
        tint = Color.Unspecified,
    )
}

/*
 * Renders the theme-provided export icon untinted, so the drawable keeps its own colors.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.selleza.indorroad.core.ui.theme.exportIcon

@Composable
internal fun MapBackgroundsScreenLambda2() {
    // Unlike the add-project icon, no size modifier is set here, so Icon derives its size from the
    // painter.
    Icon(
        painter = painterResource(
            id = MaterialTheme.colorScheme.exportIcon,
        ),
        contentDescription = null,
        tint = Color.Unspecified,
    )
}

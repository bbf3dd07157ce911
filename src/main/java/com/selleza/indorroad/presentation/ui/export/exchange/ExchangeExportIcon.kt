/*
 * Draws the exchange export icon from a drawable taken from the current color scheme, so each
 * theme can supply its own artwork.
 */
package com.selleza.indorroad.presentation.ui.export.exchange

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.selleza.indorroad.core.ui.theme.newExportIcon

@Composable
internal fun ExchangeExportIcon() {
    // An unspecified tint keeps the drawable's own colors, and the null description marks it
    // decorative.
    Icon(
        painter = painterResource(
            MaterialTheme.colorScheme.newExportIcon
        ),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

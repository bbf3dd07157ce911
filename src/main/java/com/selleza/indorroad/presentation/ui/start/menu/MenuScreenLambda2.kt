/*
 * Draws the exchange icon, whose drawable is read from the current colour scheme so it follows the
 * active theme.
 */
package com.selleza.indorroad.presentation.ui.start.menu

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.selleza.indorroad.core.ui.theme.exchangeIcon

/**
 * Color.Unspecified keeps the drawable's own colours, and the null contentDescription marks the
 * icon as decorative to accessibility services.
 */
internal val MenuScreenLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = MaterialTheme.colorScheme.exchangeIcon),
        contentDescription = null,
        tint = Color.Unspecified
    )
}

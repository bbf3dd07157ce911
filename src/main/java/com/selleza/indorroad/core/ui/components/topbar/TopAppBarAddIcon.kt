/*
 * A reusable plus icon for a top app bar action slot, tinted with the theme's onPrimary color.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.R

/**
 * The label is a hard-coded literal rather than a string resource, so it does not change with
 * locale.
 */
val topAppBarAddIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_plus_24),
        contentDescription = "Добавить",
        tint = MaterialTheme.colorScheme.onPrimary
    )
}

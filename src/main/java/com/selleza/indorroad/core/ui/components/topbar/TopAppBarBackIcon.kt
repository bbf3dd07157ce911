/*
 * A reusable back-arrow icon for a top app bar navigation slot, tinted with the theme's onPrimary
 * color.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.R

/**
 * The label is a fixed literal rather than a string resource, so it does not follow the device
 * locale.
 */
val topAppBarBackIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_arrow_back_24),
        contentDescription = "Назад",
        tint = MaterialTheme.colorScheme.onPrimary
    )
}

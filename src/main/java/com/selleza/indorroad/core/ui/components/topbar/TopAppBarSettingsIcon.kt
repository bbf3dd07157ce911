/*
 * A settings icon for top app bar actions, drawn from a drawable resource and tinted with
 * onPrimary.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.R

/**
 * The label is a literal string, unlike the sorting icons, which read their label from resources.
 */
val topAppBarSettingsIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_settings_24),
        contentDescription = "Настройки",
        tint = MaterialTheme.colorScheme.onPrimary
    )
}

/*
 * A search icon for top app bar actions, tinted onPrimary to match the other bar icons.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.R

/**
 * The label is a literal string, so it is not looked up from resources and is not localized.
 */
val topAppBarSearchIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_search_24),
        contentDescription = "Поиск",
        tint = MaterialTheme.colorScheme.onPrimary
    )
}

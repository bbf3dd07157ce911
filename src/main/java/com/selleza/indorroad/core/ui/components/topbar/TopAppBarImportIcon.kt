/*
 * A top app bar import icon drawn from a drawable resource and tinted with the theme's onPrimary
 * color.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.R

/**
 * With a null content description, accessibility services get no label for this icon itself.
 */
val topAppBarImportIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_import_24),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onPrimary
    )
}

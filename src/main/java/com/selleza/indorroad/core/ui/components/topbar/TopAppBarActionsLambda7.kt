/*
 * Draws the edit icon from ic_edit_24, tinted with the theme's onPrimary color so it reads against
 * a primary-colored bar, with a Russian content description for screen readers.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.R

@Suppress("ktlint:standard:function-naming")
internal val TopAppBarActionsLambda7: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_edit_24),
        contentDescription = "Редактировать",
        tint = MaterialTheme.colorScheme.onPrimary,
    )
}

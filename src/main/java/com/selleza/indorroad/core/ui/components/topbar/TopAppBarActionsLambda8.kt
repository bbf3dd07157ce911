/*
 * Draws the Material MoreVert overflow icon tinted onPrimary; its content description is the
 * literal English text MoreVert, which screen readers announce as written.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val TopAppBarActionsLambda8: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Default.MoreVert,
        contentDescription = "MoreVert",
        tint = MaterialTheme.colorScheme.onPrimary,
    )
}

/*
 * Draws the delete icon from ic_delete_24 tinted onPrimary; the null content description leaves
 * the icon without any spoken label for accessibility services.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.R

@Suppress("ktlint:standard:function-naming")
internal val TopAppBarActionsLambda9: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_delete_24),
        contentDescription = null,
        tint = MaterialTheme.colorScheme.onPrimary,
    )
}

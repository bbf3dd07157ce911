/*
 * Draws the circled edit icon from ic_circle_edit_24, tinted primaryContainer rather than
 * onPrimary like the action icons, with a Russian content description naming it an edit icon.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.R

@Suppress("ktlint:standard:function-naming")
internal val TopAppBarWithEditLambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_circle_edit_24),
        contentDescription = "Иконка редактирования",
        tint = MaterialTheme.colorScheme.primaryContainer,
    )
}

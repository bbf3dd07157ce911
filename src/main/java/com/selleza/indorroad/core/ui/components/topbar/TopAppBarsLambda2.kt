/*
 * Supplies a row-scoped composable that adds two icon buttons to the calling row, showing
 * TopAppBarsSingletons.lambda8 then lambda9.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal val TopAppBarsLambda2: @Composable RowScope.() -> Unit = @Composable {
    IconButton(onClick = {}, content = TopAppBarsSingletons.lambda8)
    IconButton(onClick = {}, content = TopAppBarsSingletons.lambda9)
}

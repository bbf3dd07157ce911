/*
 * Supplies a row-scoped composable that adds two icon buttons to the calling row, each showing
 * content from TopAppBarsSingletons.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

internal val TopAppBarsLambda18: @Composable RowScope.() -> Unit = @Composable {
    IconButton(onClick = ({}), content = TopAppBarsSingletons.lambda23)
    IconButton(onClick = ({}), content = TopAppBarsSingletons.lambda24)
}

/*
 * A row-scoped slot whose empty body places nothing in the calling row.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

internal val TopAppBarsLambda23: @Composable RowScope.() -> Unit = @Composable {
}

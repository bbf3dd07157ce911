/*
 * Empty RowScope lambda, an action slot that places nothing in the row.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress(
    "ktlint:standard:function-naming",
    "ktlint:standard:property-naming"
)
internal val TopAppBarWithEditLambda1: @Composable RowScope.() -> Unit = {}

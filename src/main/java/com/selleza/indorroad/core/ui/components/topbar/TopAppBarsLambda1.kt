/*
 * Empty RowScope composable lambda that adds nothing to the row it receives.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal val TopAppBarsLambda1: @Composable (RowScope.() -> Unit) = {}

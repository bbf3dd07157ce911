/*
 * Adds two icon buttons to the caller's Row, sort first and then info, each wired to its own
 * top-level click lambda, so it can only be called inside a RowScope.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.ThreeLevelAppBarActions() {
    // The call order here sets the order of the buttons in the Row.
    IconButton(
        onClick = ThreeLevelAppBarFirstActionClick,
        content = { SortIcon() },
    )
    IconButton(
        onClick = ThreeLevelAppBarSecondActionClick,
        content = { InfoIcon() },
    )
}

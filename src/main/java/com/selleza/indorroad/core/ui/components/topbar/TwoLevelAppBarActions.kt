/*
 * Adds two icon buttons to the caller's Row, SearchIcon first and then SortIcon, each tied to its
 * own top-level click lambda, so it is callable only within a RowScope.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.TwoLevelAppBarActions() {
    IconButton(
        onClick = TwoLevelAppBarFirstActionClick,
        content = { SearchIcon() },
    )
    IconButton(
        onClick = TwoLevelAppBarSecondActionClick,
        content = { SortIcon() },
    )
}

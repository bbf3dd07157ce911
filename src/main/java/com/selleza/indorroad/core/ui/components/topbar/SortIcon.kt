/*
 * Draws the ic_sort_24 drawable tinted curatorWhite at the default Material icon size, with no
 * accessibility label.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.curatorWhite

@Composable
internal fun SortIcon() {
    // Both ThreeLevelAppBarActions and TwoLevelAppBarActions place this icon in an IconButton.
    Icon(
        painter = painterResource(id = R.drawable.ic_sort_24),
        contentDescription = null,
        tint = curatorWhite,
    )
}

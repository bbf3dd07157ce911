/*
 * Draws the same sort drawable and tint as SortIcon, but forces the icon into a 20 dp box.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.curatorWhite

@Composable
internal fun SortIconWithSize() {
    // Modifier.size replaces Icon's 24 dp default box, so the drawable is painted into 20 by 20
    // dp.
    val modifier = Modifier.size(20.dp)
    Icon(
        painter = painterResource(id = R.drawable.ic_sort_24),
        contentDescription = null,
        modifier = modifier,
        tint = curatorWhite,
    )
}

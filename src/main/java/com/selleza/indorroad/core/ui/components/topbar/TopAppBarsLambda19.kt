/*
 * Draws the sort drawable tinted curatorWhite with no content description, so Compose treats the
 * icon as decorative.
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

/**
 * Fixed 20 dp size shrinks the icon below Icon's default 24 dp, unlike TopAppBarsLambda20.
 */
internal val TopAppBarsLambda19: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_sort_24),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = curatorWhite,
    )
}

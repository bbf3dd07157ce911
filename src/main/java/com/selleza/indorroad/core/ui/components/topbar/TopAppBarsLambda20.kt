/*
 * Draws the sort drawable tinted curatorWhite at Icon's default size, without TopAppBarsLambda19's
 * 20 dp limit; the null content description marks it decorative.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.curatorWhite

internal val TopAppBarsLambda20: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(id = R.drawable.ic_sort_24),
        contentDescription = null,
        tint = curatorWhite,
    )
}

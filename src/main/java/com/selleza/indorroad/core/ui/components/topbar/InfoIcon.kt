/*
 * Draws the ic_info_24 drawable as a Material icon tinted curatorWhite, with no accessibility
 * label.
 */
package com.selleza.indorroad.core.ui.components.topbar

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.selleza.indorroad.core.ui.R
import com.selleza.indorroad.core.ui.theme.curatorWhite

@Composable
internal fun InfoIcon() {
    // A null contentDescription leaves the icon unlabelled for accessibility services.
    Icon(
        painter = painterResource(id = R.drawable.ic_info_24),
        contentDescription = null,
        tint = curatorWhite,
    )
}

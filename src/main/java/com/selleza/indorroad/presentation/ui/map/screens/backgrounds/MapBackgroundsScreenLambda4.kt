/*
 * Renders the plus drawable with no explicit tint, so Icon falls back to its default, the current
 * LocalContentColor.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.selleza.indorroad.R

@Composable
internal fun MapBackgroundsScreenLambda4() {
    Icon(
        painter = painterResource(id = R.drawable.ic_plus_24),
        contentDescription = null,
    )
}

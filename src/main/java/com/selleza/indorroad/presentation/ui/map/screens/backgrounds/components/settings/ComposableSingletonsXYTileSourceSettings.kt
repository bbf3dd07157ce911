/*
 * Keeps one composable lambda, created once and stored in an object field, that draws the link
 * drawable as an icon for reuse across compositions.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components.settings

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.R

object `ComposableSingletons$XYTileSourceSettingsKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1032632617,
        tracked = false,
        block = @Composable {
            // With no content description, accessibility services treat this icon as decorative.
            Icon(painter = painterResource(R.drawable.ic_link_24), contentDescription = null)
        }
    ) as Function2<Composer, Int, Unit>
}

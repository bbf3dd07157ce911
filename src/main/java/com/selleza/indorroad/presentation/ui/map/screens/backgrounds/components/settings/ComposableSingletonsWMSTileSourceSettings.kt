/*
 * Holds two composable icon lambdas, each built once as an object field so callers can pass the
 * same instance instead of creating a new one on every composition. One draws the link drawable
 * from resources and the other draws the filled Layers vector, and neither has a content
 * description.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Layers
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import com.selleza.indorroad.R

object `ComposableSingletons$WMSTileSourceSettingsKt` {
    internal var lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -345960412,
        tracked = false,
        block = @Composable {
            // The null content description marks this link icon as decorative for accessibility
            // services.
            Icon(painter = painterResource(R.drawable.ic_link_24), contentDescription = null)
        }
    ) as Function2<Composer, Int, Unit>

    internal var lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = -1666987635,
        tracked = false,
        block = @Composable {
            Icon(imageVector = Icons.Filled.Layers, contentDescription = null)
        }
    ) as Function2<Composer, Int, Unit>
}

/*
 * Shared composable lambdas: an empty actions slot, and one that draws
 * MapCacheSettingScreenStateless with fixed sizes and callbacks that do nothing.
 */
package com.selleza.indorroad.presentation.ui.setting.cache

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:function-naming")
internal object ComposableSingletons {
    // Empty actions slot of the top app bar
    val lambda1: @Composable() (RowScope.() -> Unit) =
        {
            // no-op
        }

    /**
     * The used size is set below the max, so the screen shows a partly filled cache without
     * needing a ViewModel.
     */
    val lambda2: @Composable() (() -> Unit) =
        {
            MapCacheSettingScreenStateless(
                usedCacheSize = 469_750_000L,
                maxCacheSize = 536_870_912L,
                onClearClick = {},
                onBackClick = {},

            )
        }
}

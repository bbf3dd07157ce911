/*
 * Keeps two fixed composable lambdas that draw the online map background list with sample data.
 * The first calls MapOnlineBackgrounds directly, and the second puts that same lambda inside a
 * Material 3 Surface. Nothing is computed here, and both lambdas are held in a single object.
 */
package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.content

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import com.selleza.indorroad.core.model.MapBackground.OnlineMapBackgroundType
import com.selleza.indorroad.presentation.ui.map.screens.backgrounds.model.OnlineBackground

internal object ComposableSingletonsOnlineKt {

    val lambda1: @Composable () -> Unit = @Composable {
        // The last ten arguments are empty lambdas, so every callback does nothing when this
        // content is shown.
        MapOnlineBackgrounds(
            true,
            listOf(
                OnlineBackground(
                    isSelected = false,
                    background = OnlineMapBackgroundType.OSM,
                ),
                OnlineBackground(
                    true,
                    true,
                    OnlineMapBackgroundType.ORTHOPHOTO,
                ),
                OnlineBackground(
                    isSelected = false,
                    background = OnlineMapBackgroundType.INDOR_MAP,
                )
            ),
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }

    /**
     * Uses lambda1 as the Surface content, so any change to lambda1 shows up in both.
     */
    val lambda2: @Composable () -> Unit = @Composable {
        Surface(
            content = lambda1,
        )
    }
}

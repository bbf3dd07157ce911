package com.selleza.indorroad.presentation.ui.map.screens.backgrounds.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.selleza.indorroad.core.model.MapBackground
import com.selleza.indorroad.core.model.TileExtension

object `ComposableSingletons$OfflineBackgroundItemKt` {
    internal val `lambda-1`: @Composable () -> Unit =
        composableLambdaInstance(1301822703, false, @Composable {
            // Shows the item unselected. archiveSize is about 1.19e12, far past Int's
            // 2_147_483_647, so the L suffix is needed to keep it a Long. onClick does nothing.
            OfflineBackgroundItem(
                item = MapBackground.OfflineMapBackground(
                    isActive = false,
                    fullArchiveName = "Archive.zip",
                    tileSourceName = null,
                    lastModifiedTimeInMillis = null,
                    archiveSize = 1_193_123_923_232L,
                    minZoom = 1,
                    maxZoom = 18,
                    extension = TileExtension.PNG
                ),
                onClick = {},
            )
        }) as @Composable () -> Unit

    // Wraps the unselected item in a Surface
    internal val `lambda-2`: @Composable () -> Unit =
        composableLambdaInstance(922640170, false, @Composable {
            Surface(content = `lambda-1`)
        }) as @Composable () -> Unit

    internal val `lambda-3`: @Composable () -> Unit =
        composableLambdaInstance(1150964881, false, @Composable {
            // Uses the same data as lambda-1 but with isActive = true, so the two items differ
            // only in their selection state.
            OfflineBackgroundItem(
                item = MapBackground.OfflineMapBackground(
                    isActive = true,
                    fullArchiveName = "Archive.zip",
                    tileSourceName = null,
                    lastModifiedTimeInMillis = null,
                    archiveSize = 1_193_123_923_232L,
                    minZoom = 1,
                    maxZoom = 18,
                    extension = TileExtension.PNG
                ),
                onClick = {},
            )
        }) as @Composable () -> Unit

    // Wraps the selected item in a Surface
    internal val `lambda-4`: @Composable () -> Unit =
        composableLambdaInstance(-2013759050, false, @Composable {
            Surface(content = `lambda-3`)
        }) as @Composable () -> Unit
}

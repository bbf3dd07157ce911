/*
 * Holds two composable lambdas that each render KmlCardScreenStateless with a fixed sample name
 * and file name, preview placemarks, a false flag and no-op callbacks.
 */
package com.selleza.indorroad.presentation.ui.kml.card

import androidx.compose.runtime.Composable

// Preview content for the KML card screen.
object ComposableSingletonsKmlCardScreenKt {

    internal val lambda_1: @Composable () -> Unit = {
        KmlCardScreenStateless("name", "origin_name.kmz", placemarkMapForPreview(), false, {}, {})
    }

    internal val lambda_2: @Composable () -> Unit = {
        KmlCardScreenStateless("name", "origin_name.kmz", placemarkMapForPreview(), false, {}, {})
    }
}

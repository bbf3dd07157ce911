/*
 * Holds two composable lambdas that render KmlImportScreenStateless with fixed sample values and
 * six empty callbacks, so the screen can be drawn without live state.
 */
package com.selleza.indorroad.presentation.ui.kml.imp

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable

object `ComposableSingletons$KmlImportScreenKt` {
    /**
     * Each run builds a new SnackbarHostState, so no snackbar state carries over between renders.
     */
    internal val lambda_1: @Composable () -> Unit = {
        KmlImportScreenStateless(
            SnackbarHostState(),
            "Project",
            false,
            placemarkMapForPreview(),
            "KmlSet",
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
    /**
     * Passes the same arguments as lambda_1, so both render identical content.
     */
    internal val lambda_2: @Composable () -> Unit = {
        KmlImportScreenStateless(
            SnackbarHostState(),
            "Project",
            false,
            placemarkMapForPreview(),
            "KmlSet",
            {},
            {},
            {},
            {},
            {},
            {},
        )
    }
}

/*
 * Both properties are built once, when the object is first accessed, and can be passed wherever a
 * composable of type (Composer, Int) -> Unit is expected.
 */
package com.selleza.indorroad.presentation.ui.kml.settings

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances rendering KmlSettingsScreenStateless with no-op callbacks.
@Suppress("ObjectPropertyName", "UNCHECKED_CAST")
object ComposableSingletonsKmlSettingsScreenKt {
    /**
     * The key identifies this lambda's group in the composition, and tracked = false stops it from
     * registering scopes to recompose when its block changes.
     */
    internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 158856613,
        tracked = false,
        block = @Composable {
            // Passes three false flags and four empty callbacks, so the screen renders in its
            // all-false state and no action does anything.
            KmlSettingsScreenStateless(
                false,
                false,
                {},
                false,
                {},
                {},
                {},
            )
        },
    ) as Function2<Composer, Int, Unit>

    /**
     * Same body as lambda_1, but its own key keeps the two instances as separate groups.
     */
    internal val lambda_2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        key = 1193004917,
        tracked = false,
        block = @Composable {
            KmlSettingsScreenStateless(
                false,
                false,
                {},
                false,
                {},
                {},
                {},
            )
        },
    ) as Function2<Composer, Int, Unit>
}

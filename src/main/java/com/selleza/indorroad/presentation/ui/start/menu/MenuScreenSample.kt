/*
 * Composes the stateless menu screen from fixed inputs: an empty string, a freshly remembered
 * bottom sheet state, six nulls, the name of testRoad255 and singleton callbacks that do nothing.
 */
package com.selleza.indorroad.presentation.ui.start.menu

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.selleza.indorroad.data.examples.testRoad255

// Menu screen with a sample road and no-op callbacks
internal object MenuScreenSample {

    /**
     * The opt-in is required because rememberModalBottomSheetState is an experimental Material 3
     * API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        // Arguments are passed by position, so their order must match MenuScreenStateless's
        // parameter list exactly; since every callback is a no-op, interacting with this screen
        // changes no state.
        MenuScreenStateless(
            "",
            MenuScreenComposable10Lambda1,
            rememberModalBottomSheetState(),
            null,
            null,
            null,
            null,
            null,
            null,
            testRoad255.name,
            MenuScreenComposable10Lambda2,
            MenuScreenComposable10Lambda3,
            MenuScreenComposable10Lambda4,
            MenuScreenComposable10Lambda5,
            MenuScreenComposable10Lambda6,
            MenuScreenComposable10Lambda7,
            MenuScreenComposable10Lambda8,
            MenuScreenComposable10Lambda9,
            MenuScreenComposable10Lambda10,
            MenuScreenComposable10Lambda11,
            MenuScreenComposable10Lambda12,
            MenuScreenComposable10Lambda13,
            MenuScreenComposable10Lambda14,
            MenuScreenComposable10Lambda15,
            MenuScreenComposable10Lambda16,
            MenuScreenComposable10Lambda17,
            MenuScreenComposable10Lambda18,
            MenuScreenComposable10Lambda19,
            MenuScreenComposable10Lambda20,
        )
    }
}

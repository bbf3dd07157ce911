/*
 * Calls FilterStateless with fixed inputs and needs no FilterViewModel.
 */
package com.selleza.indorroad.presentation.ui.filter

import androidx.compose.runtime.Composable

// Filter screen content with sample values and no-op callbacks
@Composable
internal fun FilterScreenSample() {
    // Passes 1, 5, two nulls and true, then two String, two ZonedDateTime and three parameterless
    // callbacks, each doing nothing.
    FilterStateless(
        1,
        5,
        null,
        null,
        true,
        ComposableSingletonsFilterScreenKt1_1,
        ComposableSingletonsFilterScreenKt1_2,
        ComposableSingletonsFilterScreenKt1_3,
        ComposableSingletonsFilterScreenKt1_4,
        ComposableSingletonsFilterScreenKt1_5,
        ComposableSingletonsFilterScreenKt1_6,
        ComposableSingletonsFilterScreenKt1_7,
    )
}

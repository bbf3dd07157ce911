package com.selleza.indorroad.presentation.ui.pipe.common.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Preview content: the toggle with all default arguments, shown inside a Surface.
internal object `ComposableSingletons$RoundedCornerToggleKt` {
    /**
     * No arguments are passed, so every parameter keeps its default value.
     */
    val lambda_1: @Composable (() -> Unit) =
        { RoundedCornerToggle() }

    /**
     * Surface provides a themed background and content color around the toggle.
     */
    val lambda_2: @Composable (() -> Unit) =
        { Surface(content = lambda_1) }

    val lambda_3: @Composable (() -> Unit) =
        { RoundedCornerToggle() }

    val lambda_4: @Composable (() -> Unit) =
        { Surface(content = lambda_3) }
}

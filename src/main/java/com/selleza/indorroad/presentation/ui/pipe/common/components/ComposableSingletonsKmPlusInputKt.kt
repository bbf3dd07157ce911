package com.selleza.indorroad.presentation.ui.pipe.common.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Preview content: the km/plus input with no-op callbacks, shown inside a Surface.
internal object `ComposableSingletons$KmPlusInputKt` {
    /**
     * Both fields start empty. Every callback ignores its arguments, so edits and errors are
     * not stored.
     */
    val lambda_1: @Composable (() -> Unit) =
        { KmPlusInput(onKmTextChange = {}, mText = "", onMetersTextChange = {}, onError = { _, _ -> }) }

    /**
     * Surface supplies the themed background and content color the input draws on.
     */
    val lambda_2: @Composable (() -> Unit) =
        { Surface(content = lambda_1) }

    val lambda_3: @Composable (() -> Unit) =
        { KmPlusInput(onKmTextChange = {}, mText = "", onMetersTextChange = {}, onError = { _, _ -> }) }

    val lambda_4: @Composable (() -> Unit) =
        { Surface(content = lambda_3) }
}

package com.selleza.indorroad.presentation.ui.pipe.common.components

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

// Preview content: the km/plus input with no-op callbacks, shown inside a Surface.
internal object `ComposableSingletons$KmPlusInputKt` {
    /**
     * errorText is null, so no error is shown. Every callback ignores its arguments, so edits are
     * not stored.
     */
    val lambda_1: @Composable (() -> Unit) =
        { KmPlusInput(onKmChange = {}, errorText = null, onPlusChange = {}, onValueChange = { _, _ -> }) }

    /**
     * Surface supplies the themed background and content color the input draws on.
     */
    val lambda_2: @Composable (() -> Unit) =
        { Surface(content = lambda_1) }

    val lambda_3: @Composable (() -> Unit) =
        { KmPlusInput(onKmChange = {}, errorText = null, onPlusChange = {}, onValueChange = { _, _ -> }) }

    val lambda_4: @Composable (() -> Unit) =
        { Surface(content = lambda_3) }
}

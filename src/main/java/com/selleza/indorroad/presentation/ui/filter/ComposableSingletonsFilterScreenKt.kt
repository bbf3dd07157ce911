/*
 * Holds one composable lambda, built once with the object, that renders FilterScreenSample.
 */
package com.selleza.indorroad.presentation.ui.filter

import androidx.compose.runtime.Composable

object ComposableSingletonsFilterScreenKt {

    internal val lambda_1: @Composable () -> Unit = {
        FilterScreenSample()
    }
}

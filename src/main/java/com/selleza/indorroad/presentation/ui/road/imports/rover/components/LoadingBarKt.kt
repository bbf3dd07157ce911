package com.selleza.indorroad.presentation.ui.road.imports.rover.components

import androidx.compose.runtime.Composable

// Renamed from ComposableSingletons$LoadingBarKt, the name the Compose compiler gives its own class for LoadingBar.kt.
object LoadingBarSingletons {
    internal var lambda_1: @Composable () -> Unit
    internal var lambda_2: @Composable () -> Unit
    internal var lambda_3: @Composable () -> Unit
    internal var lambda_4: @Composable () -> Unit

    /**
     * All four bodies are empty, so composing any of these lambdas draws nothing.
     */
    init {
        lambda_1 = {
        }
        lambda_2 = {
        }
        lambda_3 = {
        }
        lambda_4 = {
        }
    }
}

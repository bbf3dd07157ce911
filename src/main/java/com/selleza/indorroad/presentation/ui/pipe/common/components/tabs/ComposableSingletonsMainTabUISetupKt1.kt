package com.selleza.indorroad.presentation.ui.pipe.common.components.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shared empty composable, held once in an object instead of being rebuilt on each recomposition.
 */
internal object ComposableSingletonsMainTabUISetupKt {
    @JvmField
    val lambda_1: @Composable (modifier: Modifier) -> Unit = { }
}

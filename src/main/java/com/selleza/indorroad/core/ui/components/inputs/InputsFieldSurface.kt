/*
 * Wraps InputsFieldColumn in a Material 3 Surface with default settings.
 */
package com.selleza.indorroad.core.ui.components.inputs

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable

val InputsFieldSurface: @Composable () -> Unit = {
    Surface(
        content = InputsFieldColumn
    )
}

/*
 * Composable object whose invoke() renders CircularProgressWithMessage with no arguments.
 */
package com.selleza.indorroad.core.ui.components.list

import androidx.compose.runtime.Composable

internal object UniversalListCircularProgressContent {
    @Composable
    operator fun invoke() {
        CircularProgressWithMessage()
    }
}

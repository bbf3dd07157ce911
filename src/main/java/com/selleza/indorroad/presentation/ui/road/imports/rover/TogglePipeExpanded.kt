/*
 * Each call negates the shared MutableState flag, and its Compose readers recompose with it.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import androidx.compose.runtime.MutableState

internal class TogglePipeExpanded(private val expandedPipe: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        expandedPipe.value = expandedPipe.value.not()
    }
}

/*
 * Each call negates the shared MutableState, so its Compose readers recompose with the new flag.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

import androidx.compose.runtime.MutableState

internal class ToggleDistanceMarkExpanded(
    private val expandedDistanceMark: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        expandedDistanceMark.value = expandedDistanceMark.value.not()
    }
}

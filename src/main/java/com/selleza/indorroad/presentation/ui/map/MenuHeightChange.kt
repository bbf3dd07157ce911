/*
 * Stores a reported menu height in the shared integer state, so composables that read intValue
 * recompose with the new height.
 */
package com.selleza.indorroad.presentation.ui.map

import androidx.compose.runtime.MutableIntState

internal class MenuHeightChange(
    private val menuHeight: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(it: Int) {
        menuHeight.intValue = it
    }
}

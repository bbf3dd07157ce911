/*
 * Calls the injected mode-change callback with VIEW, giving a no-argument handler that returns the
 * map to view mode.
 */
package com.selleza.indorroad.presentation.ui.map

import com.selleza.indorroad.presentation.ui.map.enums.MapMode

internal class ChangeModeToView(
    private val changeMode: (MapMode) -> Unit,
) : () -> Unit {
    override fun invoke() {
        changeMode(MapMode.VIEW)
    }
}

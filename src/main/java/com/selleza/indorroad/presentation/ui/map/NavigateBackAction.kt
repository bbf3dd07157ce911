/*
 * Emits a NavigateBack effect through the view model, so the screen navigates back.
 */
package com.selleza.indorroad.presentation.ui.map

internal class NavigateBackAction(
    private val model: MapViewModel
) {
    suspend fun run() {
        model.setEffect(MapEffect.NavigateBack)
    }
}

/*
 * Merges two callbacks into one action that saves all rover coordinates, then toggles the banner.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover

internal class SaveRoverCoordinatesAndToggleBanner(
    private val onSaveAllRoverCoordinatesClick: () -> Unit,
    private val changeGnssBannerVisibility: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onSaveAllRoverCoordinatesClick()
        // Runs only after the save call returns without throwing.
        changeGnssBannerVisibility()
    }
}

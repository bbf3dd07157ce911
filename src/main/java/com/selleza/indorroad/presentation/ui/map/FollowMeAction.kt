/*
 * Sends a FollowMe intent to the view model, carrying the osmdroid MapView this action was built
 * with.
 */
package com.selleza.indorroad.presentation.ui.map

import org.osmdroid.views.MapView

internal class FollowMeAction(
    private val viewModel: MapViewModel,
    private val map: MapView,
) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(MapIntent.FollowMe(map))
    }
}

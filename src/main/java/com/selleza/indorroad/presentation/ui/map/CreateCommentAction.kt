/*
 * Passes a latitude and longitude, either of which may be null, to the view model as a
 * CreateComment intent.
 */
package com.selleza.indorroad.presentation.ui.map

class CreateCommentAction(
    private val viewModel: MapViewModel
) : (Double?, Double?) -> Unit {
    override fun invoke(latitude: Double?, longitude: Double?) {
        viewModel.reduce(
            MapIntent.CreateComment(
                lat = latitude,
                lon = longitude

            )
        )
    }
}

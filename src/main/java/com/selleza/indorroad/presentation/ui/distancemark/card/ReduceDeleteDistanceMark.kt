package com.selleza.indorroad.presentation.ui.distancemark.card

/**
 * Sends the delete event to the view model's reducer and does nothing else.
 */
internal class ReduceDeleteDistanceMark (private val viewModel: DistanceMarkCardViewModel) {
    fun invoke() {
        viewModel.reduce(DistanceMarkCardEvents.DeleteDistanceMark)
    }
}

package com.selleza.indorroad.presentation.ui.distancemark.card

import kotlinx.coroutines.Job

/**
 * Sends the delete event to the view model's reducer and does nothing else.
 */
internal class ReduceDeleteDistanceMark (private val viewModel: DistanceMarkCardViewModel) {
    fun invoke() {
        viewModel.reduce(DistanceMarkCardEvents.DeleteDistanceMark)
    }
}

/**
 * The card's delete task: sends the delete event and waits until the mark and its files are gone.
 */
internal suspend fun runDistanceMarkTask(viewModel: DistanceMarkCardViewModel) {
    (viewModel.reduce(DistanceMarkCardEvents.DeleteDistanceMark) as? Job)?.join()
}

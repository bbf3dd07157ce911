/*
 * Forwards a point index to the view model's point deletion as a callback.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

class PointDeleteAction(
    private val viewModel: PipeCardViewModel,
) : (Int) -> Unit {
    override fun invoke(pointIndex: Int) {
        viewModel.pointDelete(pointIndex)
    }
}

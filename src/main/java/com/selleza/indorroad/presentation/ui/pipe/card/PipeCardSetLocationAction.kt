/*
 * Wraps the view model's setLocation call as a no-argument function value.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

class PipeCardSetLocationAction(
    private val viewModel: PipeCardViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.setLocation()
    }

}

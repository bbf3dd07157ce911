/*
 * A no-argument callback that sends a set-location intent, which carries no data, to the view
 * model.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

private class SetLocationAction(
    private val viewModel: AbstractMarkCardViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(AbstractMarkCardIntent.SetLocation)
    }
}

/*
 * A no-argument callback that sends a single edit-mode toggle intent to the view model.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

private class ChangeEditModeAction(
    private val viewModel: AbstractMarkCardViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.reduce(AbstractMarkCardIntent.ChangeEditMode)
    }
}

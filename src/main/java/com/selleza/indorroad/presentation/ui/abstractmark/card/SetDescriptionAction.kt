/*
 * A String callback that forwards each new description text to the view model as an intent.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

private class SetDescriptionAction(
    private val viewModel: AbstractMarkCardViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.reduce(AbstractMarkCardIntent.SetDescription(it))
    }
}

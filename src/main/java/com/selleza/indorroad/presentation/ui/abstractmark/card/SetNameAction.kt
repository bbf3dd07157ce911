/*
 * A String callback that forwards each new name text to the view model as an intent.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

private class SetNameAction(
    private val viewModel: AbstractMarkCardViewModel,
) : (String) -> Unit {
    override fun invoke(it: String) {
        viewModel.reduce(AbstractMarkCardIntent.SetName(it))
    }
}

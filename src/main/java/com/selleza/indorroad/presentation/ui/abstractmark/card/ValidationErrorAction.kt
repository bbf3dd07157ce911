/*
 * A String callback that wraps the given message in a SetValidationErrorMessage intent for the
 * view model.
 */
package com.selleza.indorroad.presentation.ui.abstractmark.card

private class ValidationErrorAction(
    private val viewModel: AbstractMarkCardViewModel,
) : (String) -> Unit {
    override fun invoke(errorMessage: String) {
        viewModel.reduce(AbstractMarkCardIntent.SetValidationErrorMessage(errorMessage))
    }
}

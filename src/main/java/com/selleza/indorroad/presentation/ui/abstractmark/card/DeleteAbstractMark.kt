package com.selleza.indorroad.presentation.ui.abstractmark.card

private fun deleteAbstractMark(
    viewModel: AbstractMarkCardViewModel,
    onBackClicked: () -> Unit,
) {
    // The delete intent is dispatched before navigating back, so it is sent first.
    viewModel.reduce(AbstractMarkCardIntent.DeleteAbstractMark)
    onBackClicked()
}

package com.selleza.indorroad.presentation.ui.pipe.card

class CopyLeftToOppositePortal(
    private val viewModel: PipeCardViewModel,
) : () -> Unit {
    /**
     * Copies the left portal to the opposite one with onlyMode off.
     */
    override fun invoke() {
        viewModel.copyToOppositePortal(viewModel.leftPortalController, onlyMode = false)
    }
}

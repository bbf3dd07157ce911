package com.selleza.indorroad.presentation.ui.pipe.card

class CopyRightToOppositePortal(
    private val viewModel: PipeCardViewModel,
) : () -> Unit {
    /**
     * Copies the right portal to the opposite one with onlyMode off.
     */
    override fun invoke() {
        viewModel.copyToOppositePortal(viewModel.rightPortalController, onlyMode = false)
    }
}

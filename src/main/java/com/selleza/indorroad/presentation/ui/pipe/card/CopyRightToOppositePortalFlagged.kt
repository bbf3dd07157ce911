package com.selleza.indorroad.presentation.ui.pipe.card

class CopyRightToOppositePortalFlagged(
    private val viewModel: PipeCardViewModel,
) : () -> Unit {
    /**
     * Same as the right-portal copy, but passes onlyMode as true.
     */
    override fun invoke() {
        viewModel.copyToOppositePortal(viewModel.rightPortalController, onlyMode = true)
    }
}

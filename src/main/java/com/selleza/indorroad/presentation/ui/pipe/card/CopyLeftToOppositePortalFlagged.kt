package com.selleza.indorroad.presentation.ui.pipe.card

class CopyLeftToOppositePortalFlagged(
    private val viewModel: PipeCardViewModel,
) : () -> Unit {
    /**
     * Same as the left-portal copy, but passes onlyMode as true.
     */
    override fun invoke() {
        viewModel.copyToOppositePortal(viewModel.leftPortalController, onlyMode = true)
    }
}

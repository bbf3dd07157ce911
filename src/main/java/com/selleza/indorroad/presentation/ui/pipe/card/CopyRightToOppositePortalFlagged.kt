package com.selleza.indorroad.presentation.ui.pipe.card

class CopyRightToOppositePortalFlagged(
    private val viewModel: PipeCardViewModel,
) : () -> Unit {
    /**
     * Same as the right-portal copy, but passes flip as true.
     */
    override fun invoke() {
        viewModel.copyToOppositePortal(viewModel.rightPortalController, flip = true)
    }
}

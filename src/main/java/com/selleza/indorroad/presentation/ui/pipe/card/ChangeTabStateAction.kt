/*
 * Forwards a chosen Tab to the view model as a one-argument callback.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

class ChangeTabStateAction(
    private val viewModel: PipeCardViewModel,
) : (Tab) -> Unit {
    override fun invoke(tabState: Tab) {
        viewModel.changeTabState(tabState)
    }
}

/*
 * Exposes the view model's portal switch as a plain no-argument callback.
 */
package com.selleza.indorroad.presentation.ui.pipe.card

class ChangePortalAction(
    private val viewModel: PipeCardViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.changePortal()
    }
}

/*
 * Function object passing the view model's left portal controller and a false flag to
 * copyToOppositePortal.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

internal class CopyLeftPortalAction(
    private val viewModel: EditTemplateViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.copyToOppositePortal(
            viewModel.leftPortalController,
            false
        )
    }
}

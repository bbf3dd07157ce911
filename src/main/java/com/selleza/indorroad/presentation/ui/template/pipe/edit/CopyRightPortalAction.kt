/*
 * Function object passing the view model's right portal controller and a false flag to
 * copyToOppositePortal.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

internal class CopyRightPortalAction(
    private val viewModel: EditTemplateViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.copyToOppositePortal(
            viewModel.rightPortalController,
            false
        )
    }
}

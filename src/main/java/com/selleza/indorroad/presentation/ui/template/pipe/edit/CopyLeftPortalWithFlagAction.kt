/*
 * Like CopyLeftPortalAction, but calls copyToOppositePortal with the left portal controller and
 * the flag true.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

internal class CopyLeftPortalWithFlagAction(
    private val viewModel: EditTemplateViewModel
) : () -> Unit {
    override operator fun invoke() {
        viewModel.copyToOppositePortal(
            viewModel.leftPortalController,
            true
        )
    }
}

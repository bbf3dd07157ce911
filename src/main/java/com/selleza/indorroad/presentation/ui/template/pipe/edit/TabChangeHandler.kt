/*
 * Function object forwarding each selected TemplateTab to the view model's changeTabState.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

internal class TabChangeHandler(
    private val viewModel: EditTemplateViewModel
) : (TemplateTab) -> Unit {
    override operator fun invoke(tabState: TemplateTab) {
        viewModel.changeTabState(tabState)
    }
}

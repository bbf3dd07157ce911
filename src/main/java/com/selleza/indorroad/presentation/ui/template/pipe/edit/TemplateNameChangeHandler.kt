/*
 * Function object forwarding each new template name string to the view model's
 * templateNameChanged.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

internal class TemplateNameChangeHandler(
    private val viewModel: EditTemplateViewModel
) : (String) -> Unit {
    override operator fun invoke(templateName: String) {
        viewModel.templateNameChanged(templateName)
    }
}

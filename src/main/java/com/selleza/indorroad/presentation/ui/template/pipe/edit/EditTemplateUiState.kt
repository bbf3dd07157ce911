/*
 * Holds the template name, a new-template flag and an edit-mode flag; the defaults describe an
 * unnamed new template with edit mode off.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

data class EditTemplateUiState(
    val templateName: String = "",
    val isNewTemplate: Boolean = true,
    val editMode: Boolean = false
)

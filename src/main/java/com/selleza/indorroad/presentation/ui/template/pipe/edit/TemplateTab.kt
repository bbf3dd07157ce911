/*
 * Three tabs of the template editor, each carrying its display label.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

enum class TemplateTab(
    val tabName: String
) {
    MAIN_PART(
        tabName = "Основное"
    ),
    SEGMENTS(
        tabName = "Участок",
    ),
    PORTALS(
        tabName = "Оголовок",
    )
}

/*
 * Lists which dialog the survey edit screen shows; HIDDEN means none.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

enum class DialogState {
    HIDDEN,
    SAVE,
    BACK_CLICK_SAVE,
    DELETE,
    CANNOT_DELETE,
}

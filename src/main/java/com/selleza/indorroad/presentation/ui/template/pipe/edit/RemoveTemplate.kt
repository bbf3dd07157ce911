/*
 * Deletes the template through the view model and navigates back, or shows an error snackbar if
 * deletion throws IllegalArgumentException.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

import androidx.compose.runtime.MutableState

import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.UiText

fun removeTemplate(
    viewModel: EditTemplateViewModel,
    onBackClicked: () -> Unit,
    unknownErrorString: String,
    snackBarState: MutableState<SnackbarState>
) {
    try {
        viewModel.deleteTemplate()
        // Runs only when deleteTemplate returned without throwing, so a failed delete keeps the
        // user on this screen.
        onBackClicked()
    } catch (e: IllegalArgumentException) {
        // A null exception message falls back to unknownErrorString; exception types other than
        // IllegalArgumentException are not caught here.
        snackBarState.value = SnackbarState.Error(
            message = UiText.DynamicString(e.message ?: unknownErrorString)
        )
    }
}

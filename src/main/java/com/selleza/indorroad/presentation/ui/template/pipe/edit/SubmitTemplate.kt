/*
 * Saves the template by awaiting the view model's createTemplate result, then calls
 * disableEditMode(false) and navigates back only for a new template; a TemplateValidationException
 * becomes an error snackbar instead.
 */
package com.selleza.indorroad.presentation.ui.template.pipe.edit

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.selleza.indorroad.core.ui.SnackbarState
import com.selleza.indorroad.core.ui.UiText
import com.selleza.indorroad.presentation.ui.template.TemplateValidationException

suspend fun submitTemplate(
    viewModel: EditTemplateViewModel,
    onBackClicked: () -> Unit,
    uiState: State<EditTemplateUiState>,
    snackBarState: MutableState<SnackbarState>,
) {
    try {
        // Suspends until creation completes; if it throws, edit mode and navigation are left
        // untouched.
        viewModel.createTemplate().await()
        viewModel.disableEditMode(false)
        // uiState is read after the await, so the flag is checked as it stands once saving
        // finishes; an existing template stays on this screen.
        if (uiState.value.isNewTemplate) {
            onBackClicked()
        }
    } catch (e: TemplateValidationException) {
        // Any other exception type propagates to the caller's coroutine.
        snackBarState.value = SnackbarState.Error(
            message = UiText.DynamicString(e.message)
        )
    }
}

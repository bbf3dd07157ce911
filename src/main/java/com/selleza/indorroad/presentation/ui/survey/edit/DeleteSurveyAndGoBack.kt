/*
 * Deletes the survey through the view model, then either leaves the screen or records the
 * validation message, hiding the dialog either way.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

import androidx.compose.runtime.MutableState
import com.selleza.indorroad.feature.survey.impl.domain.SurveyValidationException

internal suspend fun deleteSurveyAndGoBack(
    viewModel: CreateSurveyViewModel,
    onBackClick: () -> Unit,
    displayDialog: MutableState<DialogState>,
    errorMessage: MutableState<String?>
) {
    try {
        // Suspends until the deletion finishes; a SurveyValidationException raised during it lands
        // in the catch below.
        viewModel.delete().await()
        displayDialog.value = DialogState.HIDDEN
        // Navigation happens only after a successful delete, so a failed one keeps the user on the
        // screen.
        onBackClick()
    } catch (e: SurveyValidationException) {
        // Only SurveyValidationException is handled here; any other exception reaches the caller
        // with the dialog state unchanged.
        errorMessage.value = e.message
        displayDialog.value = DialogState.HIDDEN
    }
}

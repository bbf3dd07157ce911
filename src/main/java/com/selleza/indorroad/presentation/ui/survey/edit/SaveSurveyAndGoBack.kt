/*
 * Saves the survey through the view model, then either leaves the screen or records the validation
 * message, hiding the dialog either way.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

import androidx.compose.runtime.MutableState
import com.selleza.indorroad.feature.survey.impl.domain.SurveyValidationException

internal suspend fun saveSurveyAndGoBack(
    viewModel: CreateSurveyViewModel,
    onBackClick: () -> Unit,
    displayDialog: MutableState<DialogState>,
    errorMessage: MutableState<String?>
) {
    try {
        // Suspends until saving finishes; a SurveyValidationException raised during it goes to the
        // catch below.
        viewModel.save().await()
        displayDialog.value = DialogState.HIDDEN
        // Runs only after a successful save, so a rejected survey stays open for correction.
        onBackClick()
    } catch (e: SurveyValidationException) {
        // Keeps the screen open and shows the message; other exception types pass to the caller.
        errorMessage.value = e.message
        displayDialog.value = DialogState.HIDDEN
    }
}

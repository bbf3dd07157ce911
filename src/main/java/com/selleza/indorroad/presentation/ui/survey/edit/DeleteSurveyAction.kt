/*
 * Adds a delete button to a row only when the survey being edited is neither new nor marked as the
 * default value.
 */
package com.selleza.indorroad.presentation.ui.survey.edit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.selleza.indorroad.core.ui.components.topbar.DeleteAction

@Composable
internal fun RowScope.DeleteSurveyAction(
    surveyData: CreateSurveyViewModel.CreateSurveyUiState,
    isDefaultValue: Boolean,
    onDeleteClick: () -> Unit
) {
    // Both checks must pass; otherwise nothing is drawn, so new or default surveys offer no delete
    // button.
    if (!surveyData.isNew && !isDefaultValue) {
        DeleteAction(onClick = { onDeleteClick() })
    }
}

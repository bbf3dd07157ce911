/*
 * Card screen mode: read-only, or editing with the list of surveys to choose from.
 */
package com.selleza.indorroad.presentation.ui.project.card

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

sealed class ProjectScreenState {

    data object Read : ProjectScreenState()

    data class Edit(
        val surveyList: List<SurveyDomain> = listOf()
    ) : ProjectScreenState()
}

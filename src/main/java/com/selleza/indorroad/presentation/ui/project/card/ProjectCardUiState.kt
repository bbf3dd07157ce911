/*
 * Complete screen state for the project card: the card itself, the chosen survey, read or edit
 * mode, login fields, connection and password-visibility flags, and import progress. Unlike a bare
 * ProjectCardUi, the default card here uses STANDARD_SURVEY_ID.
 */
package com.selleza.indorroad.presentation.ui.project.card

import com.selleza.indorroad.common.architecture.MVIState
import com.selleza.indorroad.domain.models.rest.AuthDomain
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

data class ProjectCardUiState(
    val projectCardUi: ProjectCardUi = ProjectCardUi(surveyId = STANDARD_SURVEY_ID),
    val surveyDomain: SurveyDomain = SurveyDomain(),
    val screenState: ProjectScreenState = ProjectScreenState.Read,
    val authDomain: AuthDomain = AuthDomain(),
    val isProjectConnectedToRoad: Boolean = false,
    val isPasswordHidden: Boolean = true,
    val isRequestingToken: Boolean = false,
    val workInfoStatus: String? = null,
    val isImportCompleted: Boolean = true
) : MVIState

/*
 * Writes a survey through the repository upsert with no checks, passing its Boolean back
 * unchanged; UpsertSurveyWithValidationUseCase wraps it.
 */
package com.selleza.indorroad.feature.survey.impl.domain.usecase.internal

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository

class UpsertSurveyUseCase(
    private val surveyRepository: SurveyRepository
) {

    suspend operator fun invoke(survey: SurveyDomain) : Boolean =
        surveyRepository.upsertSurvey(survey)
}

package com.selleza.indorroad.feature.survey.api.usecase

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

interface GetSurveyUseCase {
    /**
     * Accepts a null id but never returns null; callers need no null check.
     */
    suspend operator fun invoke(surveyId: Int?): SurveyDomain
}

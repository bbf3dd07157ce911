package com.selleza.indorroad.feature.survey.api.usecase

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

interface GetSurveyUseCase {
    /**
     * Null for a null id or when no survey has this id.
     */
    suspend operator fun invoke(surveyId: Int?): SurveyDomain?
}

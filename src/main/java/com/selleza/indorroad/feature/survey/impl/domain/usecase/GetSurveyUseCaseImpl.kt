/*
 * Implements the public single-survey lookup on top of the repository.
 */
package com.selleza.indorroad.feature.survey.impl.domain.usecase

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.feature.survey.api.usecase.GetSurveyUseCase
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository

class GetSurveyUseCaseImpl(
    private val surveyRepository: SurveyRepository
) : GetSurveyUseCase {

    /**
     * A null id yields null without touching the repository; otherwise the repository's own
     * getById result, which may itself be null, is returned.
     */
    override suspend operator fun invoke(surveyId: Int?): SurveyDomain? =
        surveyId?.let { surveyRepository.getById(it) }
}

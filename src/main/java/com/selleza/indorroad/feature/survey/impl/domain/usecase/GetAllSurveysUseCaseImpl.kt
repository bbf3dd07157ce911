/*
 * Implements the public all-surveys use case by forwarding straight to the repository, so holders
 * of the api interface get the full survey list through one invoke call.
 */
package com.selleza.indorroad.feature.survey.impl.domain.usecase

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.feature.survey.api.usecase.GetAllSurveysUseCase
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository

class GetAllSurveysUseCaseImpl(
    private val surveyRepository: SurveyRepository
) : GetAllSurveysUseCase {
    override suspend operator fun invoke(): List<SurveyDomain> = surveyRepository.getAllSurveys()
}

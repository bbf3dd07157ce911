package com.selleza.indorroad.feature.survey.impl.domain.usecase.internal

import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository

class GetAllSurveyNamesUseCase(
    private val surveyRepository: SurveyRepository
) {

    /**
     * Hands the repository's list of survey names to callers.
     */
    suspend operator fun invoke(): List<String> {
        return surveyRepository.getNames()
    }
}

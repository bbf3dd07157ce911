/*
 * Exposes the repository's survey list as a Flow for observers.
 */
package com.selleza.indorroad.feature.survey.impl.domain.usecase.internal

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository
import kotlinx.coroutines.flow.Flow

class GetAllSurveyAsFlowUseCase(
    private val surveyRepository: SurveyRepository
) {

    /**
     * Not suspend, so it can be called outside a coroutine; lists arrive only while the Flow is
     * collected.
     */
    operator fun invoke(): Flow<List<SurveyDomain>> =
        surveyRepository.getAllSurveyAsFlow()
}

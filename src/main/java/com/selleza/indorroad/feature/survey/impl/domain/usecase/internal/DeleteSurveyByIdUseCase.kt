/*
 * Deletes one survey through the repository by id; returning Unit gives callers no sign whether
 * anything was removed.
 */
package com.selleza.indorroad.feature.survey.impl.domain.usecase.internal

import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository

class DeleteSurveyByIdUseCase(
    private val surveyRepository: SurveyRepository
) {

    suspend operator fun invoke(id: Int) {
        surveyRepository.deleteById(id)
    }
}

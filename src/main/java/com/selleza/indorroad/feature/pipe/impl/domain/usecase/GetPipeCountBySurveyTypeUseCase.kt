/*
 * Returns the repository's pipe count for the given surveyId. The result type is inferred from the
 * repository call.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class GetPipeCountBySurveyTypeUseCase(
    private val pipeRepository: PipeRepository
) {
    suspend operator fun invoke(surveyId: Int) =
        pipeRepository.selectCountBySurveyType(surveyId)
}

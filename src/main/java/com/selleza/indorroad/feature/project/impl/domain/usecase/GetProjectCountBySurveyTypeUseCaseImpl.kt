/*
 * Returns how many projects have the given survey type, taken straight from the repository. The
 * result is 0 when none match.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.api.usecase.GetProjectCountBySurveyTypeUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class GetProjectCountBySurveyTypeUseCaseImpl(
    private val projectRepository: ProjectRepository,
) : GetProjectCountBySurveyTypeUseCase {
    override suspend fun invoke(surveyId: Int): Int =
        projectRepository.selectCountBySurveyType(surveyId)
}

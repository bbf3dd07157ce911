package com.selleza.indorroad.feature.project.api.usecase

/**
 * Use case for fetching the count of projects by survey type
 */
interface GetProjectCountBySurveyTypeUseCase {
    /**
     * Get count of projects with specified survey type
     *
     * @param surveyId ID of the survey type
     * @return Count of projects with the specified survey type
     */
    suspend operator fun invoke(surveyId: Int): Int
}

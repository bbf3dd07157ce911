/*
 * Contract for suspending retrieval of every survey as domain models.
 */
package com.selleza.indorroad.feature.survey.api.usecase

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

interface GetAllSurveysUseCase {
    suspend operator fun invoke(): List<SurveyDomain>
}

/*
 * Chains the duplicate-name check and the plain upsert into one call.
 */
package com.selleza.indorroad.feature.survey.impl.domain.usecase.internal

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain

class UpsertSurveyWithValidationUseCase(
    private val validateSurveyUseCase: ValidateSurveyUseCase,
    private val upsertSurveyUseCase: UpsertSurveyUseCase
) {

    suspend operator fun invoke(surveyDomain: SurveyDomain) : Boolean {
        // Must run first: a taken name throws SurveyValidationException here, so the upsert below
        // is never reached.
        validateSurveyUseCase(surveyDomain)
        return upsertSurveyUseCase(surveyDomain)
    }
}

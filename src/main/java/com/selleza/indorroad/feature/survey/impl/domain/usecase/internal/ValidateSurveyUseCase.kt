/*
 * Checks a survey's name against all stored names before saving, fetching the stored copy with the
 * same id so an unchanged name is not counted against itself.
 */
package com.selleza.indorroad.feature.survey.impl.domain.usecase.internal

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.feature.survey.api.usecase.GetSurveyUseCase
import com.selleza.indorroad.feature.survey.impl.domain.SurveyValidationException

class ValidateSurveyUseCase(
    private val getAllSurveyNamesUseCase: GetAllSurveyNamesUseCase,
    private val getSurveyUseCase: GetSurveyUseCase
) {

    // Rejects a name already taken: for a new survey (id 0) or for a renamed existing one
    suspend operator fun invoke(surveyDomain: SurveyDomain) {
        val oldSurvey = getSurveyUseCase(surveyDomain.id)
        val names = getAllSurveyNamesUseCase()
        // Example: id 5 stored as "A", names ["A","B"]; saving id 5 as "A" passes, renaming it to
        // "B" throws.
        if ((surveyDomain.id == 0 && names.contains(surveyDomain.name)) || (surveyDomain.name != oldSurvey?.name && names.contains(surveyDomain.name)))
            throw SurveyValidationException("Обследование с названием \"${surveyDomain.name}\" уже существует")
    }

}

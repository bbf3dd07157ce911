/*
 * Declares the suspending contract the survey use cases call to read, list, name, insert, update
 * and delete SurveyDomain records, plus one non-suspending method that yields them as a Flow.
 */
package com.selleza.indorroad.feature.survey.impl.domain

import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import kotlinx.coroutines.flow.Flow

interface SurveyRepository {
    suspend fun getAllSurveys(): List<SurveyDomain>
    suspend fun upsertSurvey(survey: SurveyDomain): Boolean
    suspend fun deleteById(id: Int)
    suspend fun getAllCreatedSurvey(): List<SurveyDomain>
    /**
     * Not suspend, so it can be called outside a coroutine; lists arrive only while the returned
     * Flow is collected.
     */
    fun getAllSurveyAsFlow(): Flow<List<SurveyDomain>>
    suspend fun getNames(): List<String>
    suspend fun getById(surveyId: Int): SurveyDomain?
    suspend fun updateSurvey(survey: SurveyDomain)
    suspend fun createSurvey(survey: SurveyDomain): Long
    suspend fun getSurveyIdByName(name: String): Int
    suspend fun deleteSurvey(survey: SurveyDomain)
}

/*
 * Implements the survey repository over one DAO, turning entities into domain objects on reads and
 * domain objects into entities on writes through the mapper extensions. Each method hands off to a
 * single DAO call, except upsert, which picks update or insert from the id.
 */
package com.selleza.indorroad.feature.survey.impl.data

import android.util.Log

import com.selleza.indorroad.core.database.daos.SurveyDao
import com.selleza.indorroad.feature.survey.api.model.SurveyDomain
import com.selleza.indorroad.feature.survey.impl.domain.SurveyRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class SurveyRepositoryImpl(
    private val surveyDao: SurveyDao
) : SurveyRepository {

    override suspend fun getAllSurveys(): List<SurveyDomain> {
        return surveyDao.selectAll().map { it.toDomain() }
    }

    override suspend fun getAllCreatedSurvey(): List<SurveyDomain> {
        return surveyDao.selectAllCreatedSurvey().map { it.toDomain() }
    }

    /**
     * The outer map runs on each flow emission and the inner one on each entity in that list, so a
     * fresh domain list follows every DAO emission.
     */
    override fun getAllSurveyAsFlow(): Flow<List<SurveyDomain>> {
        return surveyDao.selectAllSurveysAsFlow().map { it.map { item -> item.toDomain() } }
    }

    /**
     * When the DAO finds no row, ?. skips the mapping and null is returned.
     */
    override suspend fun getById(surveyId: Int): SurveyDomain? {
        return surveyDao.getById(surveyId)?.toDomain()
    }

    override suspend fun createSurvey(survey: SurveyDomain): Long {
        return surveyDao.insertSurvey(survey.toEntity())
    }

    override suspend fun updateSurvey(survey: SurveyDomain) {
        surveyDao.updateSurvey(survey.toEntity())
    }

    override suspend fun upsertSurvey(survey: SurveyDomain): Boolean {
        // An id above zero is treated as an existing row and updated; zero or a negative id goes
        // to insert.
        if (survey.id > 0) {
            Log.i(TAG, "update survey operation")
            surveyDao.updateSurvey(survey.toEntity())
        } else {
            Log.i(TAG, "insert survey operation")
            surveyDao.insertSurvey(survey.toEntity())
        }

        // The insert's returned value is discarded, and true comes back whenever no exception is
        // thrown.
        return true
    }

    override suspend fun deleteSurvey(survey: SurveyDomain) {
        surveyDao.deleteSurvey(survey.toEntity())
    }

    override suspend fun getNames(): List<String> {
        return surveyDao.selectSurveyNameList()
    }

    override suspend fun deleteById(id: Int) {
        surveyDao.deleteById(id)
    }

    override suspend fun getSurveyIdByName(name: String): Int {
        return surveyDao.selectIdByName(name)
    }

    /**
     * Tag for the log lines written by upsertSurvey.
     */
    companion object {
        private const val TAG = "SurveyRepositoryImpl"
    }
}

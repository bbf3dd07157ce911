/*
 * Room data access for the surveys table: suspend calls for single-row writes and lookups, and a
 * Flow that emits the whole list again whenever the table changes.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.selleza.indorroad.core.database.entities.SurveyEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface SurveyDao {
    /**
     * Upsert inserts the row, or updates it when the primary key already exists; the Long is the
     * new row id, or -1 after an update.
     */
    @Upsert
    suspend fun insertSurvey(surveyEntity: SurveyEntity): Long

    @Delete
    suspend fun deleteSurvey(survey: SurveyEntity)

    @Update
    suspend fun updateSurvey(survey: SurveyEntity)

    /**
     * If several surveys share the name, only the first row's id is returned.
     */
    @Query("SELECT id from surveys where name = :name")
    suspend fun selectIdByName(name: String): Int

    @Query("SELECT name from surveys")
    suspend fun selectSurveyNameList(): List<String>

    @Query("SELECT * from surveys")
    fun selectAllSurveysAsFlow(): Flow<List<SurveyEntity>>

    @Query("SELECT * from surveys")
    suspend fun selectAll(): List<SurveyEntity>

    /**
     * Booleans are stored as 0 or 1, so this selects unsynchronized surveys with isTransferredToTu
     * set and no externalId yet.
     */
    @Query("select * from surveys  where synchronized = 0  and isTransferredToTu = 1 and externalId is null")
    suspend fun selectAllCreatedSurvey(): List<SurveyEntity>

    @Upsert
    suspend fun upsert(survey: SurveyEntity): Long

    /**
     * Null when no survey has this id.
     */
    @Query("select * from surveys where id = :surveyId")
    suspend fun getById(surveyId: Int): SurveyEntity?

    @Query("delete from surveys where id = :surveyId")
    suspend fun deleteById(surveyId: Int)
}

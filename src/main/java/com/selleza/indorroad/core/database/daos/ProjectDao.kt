/*
 * Declares Room access to the Project table. Projects are written as whole entities, deleted by
 * entity, by id or all at once, and looked up by project_id, external UUID or name. A set of
 * counting and existence queries completes it, and selectByIdWithFileUris loads a project with its
 * media file uris in one transaction.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import androidx.room.Upsert
import com.selleza.indorroad.core.database.entities.ProjectEntity
import com.selleza.indorroad.core.database.entities.nested.ProjectWithMediaFileUris
import java.util.UUID
import kotlinx.coroutines.flow.Flow

@Dao
interface ProjectDao {
    /**
     * REPLACE deletes any conflicting row and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(project: ProjectEntity): Long

    @Upsert
    suspend fun upsert(project: ProjectEntity): Long

    @Update
    suspend fun update(project: ProjectEntity)

    @Delete
    suspend fun delete(project: ProjectEntity)

    @Query("DELETE FROM Project WHERE project_id = :id")
    suspend fun deleteById(id: Int)

    @Query("DELETE FROM Project")
    suspend fun deleteAll()

    /**
     * Emits null while no project has this id, and re-emits after each write to Project.
     */
    @Query("SELECT * FROM Project where project_id = :id")
    fun selectByIdAsFlow(id: Int): Flow<ProjectEntity?>

    @Query("SELECT * FROM Project where project_id = :id")
    suspend fun selectById(id: Int): ProjectEntity?

    @Transaction
    @Query("SELECT * FROM Project where project_id = :id")
    suspend fun selectByIdWithFileUris(id: Int): ProjectWithMediaFileUris?

    @Query("SELECT * FROM Project where project_external_id = :externalId")
    suspend fun selectByExternalId(externalId: UUID): ProjectEntity?

    @Query("SELECT * FROM Project")
    fun selectAllAsFlow(): Flow<List<ProjectEntity>>

    @Query("SELECT * FROM Project")
    suspend fun selectAll(): List<ProjectEntity>

    /**
     * If several projects share the name, Room returns the first row read.
     */
    @Query("SELECT * FROM Project where project_name = :projectName")
    suspend fun selectByName(projectName: String): ProjectEntity?

    @Query("SELECT COUNT(*) FROM project WHERE project_name = :projectName")
    suspend fun isExistWithName(projectName: String): Boolean

    /**
     * EXISTS gives 0 or 1, mapped to false or true.
     */
    @Query("SELECT EXISTS(SELECT * FROM Project where project_id = :projectId)")
    suspend fun isExists(projectId: Int): Boolean

    @Query("SELECT COUNT(*) FROM Project")
    suspend fun selectCount(): Int

    /**
     * Returns the project_id of the row with the largest uid, or null on an empty table; with uids
     * 4 and 9 it returns the project_id stored on the row whose uid is 9.
     */
    @Query("SELECT project_id FROM Project ORDER BY uid DESC LIMIT 1")
    suspend fun getLastProjectId(): Int?

    @Query("SELECT COUNT(*) FROM project WHERE survey_type_id = :surveyId")
    suspend fun selectCountBySurveyType(surveyId: Int): Int?
}

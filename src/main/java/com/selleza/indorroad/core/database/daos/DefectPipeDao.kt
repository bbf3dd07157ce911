/*
 * Room access to defect_pipe_table, whose rows pair a water pipe (wp_id) with a defect (dt_id) at
 * a portal position. Reads and deletes are keyed by pipe, by pipe and position, or by pipe and
 * defect, and there are also whole-table reads and deletes.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.selleza.indorroad.core.database.entities.DefectPipeEntity
import com.selleza.indorroad.core.model.DefectPortalPositionType

import kotlinx.coroutines.flow.Flow

@Dao
interface DefectPipeDao {
    @Insert
    suspend fun insert(defectPipeEntity: DefectPipeEntity): Long

    /**
     * Matches on primary key only.
     */
    @Delete
    suspend fun delete(defectPipeEntity: DefectPipeEntity)

    @Query("SELECT * FROM defect_pipe_table WHERE wp_id = :waterPipeId")
    suspend fun selectAllDefectByPipeId(waterPipeId: Int): List<DefectPipeEntity>

    /**
     * The count query below compares portal_position with the literal 'CENTER', so the value bound
     * for the enum here must use that same stored form.
     */
    @Query("SELECT * FROM defect_pipe_table WHERE wp_id = :waterPipeId AND portal_position = :defectPortalPositionType")
    suspend fun selectByPipeIdAndPosition(
        waterPipeId: Int,
        defectPortalPositionType: DefectPortalPositionType
    ): List<DefectPipeEntity>

    @Query("SELECT * FROM defect_pipe_table")
    suspend fun selectAll(): List<DefectPipeEntity>

    @Update
    suspend fun update(defectPipeEntity: DefectPipeEntity)

    /**
     * Removes defects for every pipe.
     */
    @Query("DELETE FROM defect_pipe_table")
    suspend fun deleteAll()

    /**
     * Excludes CENTER rows. For example, a pipe with three defects, one of them at CENTER, counts
     * 2. Rows whose portal_position is NULL are also left out, because != with NULL is never true.
     */
    @Query(
        """
        SELECT COUNT(*)
        FROM defect_pipe_table
        WHERE wp_id = :pipeId AND portal_position != 'CENTER'
    """
    )
    suspend fun getPipeDefectsCount(pipeId: Int): Int

    /**
     * Emits the whole table again after every write to it.
     */
    @Query("SELECT * FROM defect_pipe_table")
    fun selectAllFlow(): Flow<List<DefectPipeEntity>>

    /**
     * Removes every defect row of one pipe; deleting zero rows is not an error.
     */
    @Query("DELETE FROM defect_pipe_table WHERE wp_id = :waterPipeId")
    suspend fun deleteByPipeId(waterPipeId: Int)

    /**
     * Returns only the defect ids for the pipe, in no guaranteed order.
     */
    @Query("SELECT dt_id FROM defect_pipe_table WHERE wp_id = :waterPipeId")
    suspend fun selectAllDefectIds(waterPipeId: Int): List<Int>

    /**
     * Both keys are required, so the same dt_id linked to other pipes stays.
     */
    @Query("DELETE FROM defect_pipe_table WHERE wp_id = :waterPipeId AND dt_id = :defectId")
    suspend fun deleteById(waterPipeId: Int, defectId: Int)
}

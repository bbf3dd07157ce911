/*
 * Declares Room access to PipeGnssPoint rows, which belong to a pipe through road_object_id. Reads
 * for a pipe come ordered by point_number, either once or as a Flow that re-emits on each write.
 * Both delete methods remove all points of a pipe, not single points.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.selleza.indorroad.core.database.entities.PipeGnssPointEntity
import java.util.UUID
import kotlinx.coroutines.flow.Flow

@Dao
interface PipeGnssPointDao {

    /**
     * IGNORE keeps the existing point on a conflict and returns -1.
     */
    @Insert(
        onConflict = OnConflictStrategy.IGNORE
    )
    suspend fun insert(pointEntity: PipeGnssPointEntity): Long

    /**
     * Room matches the stored row by the entity's primary key; a point with no stored row changes
     * nothing.
     */
    @Update(entity = PipeGnssPointEntity::class)
    suspend fun update(point: PipeGnssPointEntity)

    /**
     * The UUID is compared against gnss_point_id.
     */
    @Query("SELECT * FROM PipeGnssPoint WHERE gnss_point_id = :externalId")
    suspend fun selectByExternalId(externalId: UUID): PipeGnssPointEntity?

    @Query("SELECT * FROM PipeGnssPoint WHERE road_object_id = :pipeId ORDER BY point_number")
    fun selectAllByPipeIdAsFlow(pipeId: Int): Flow<List<PipeGnssPointEntity>>

    /**
     * Ordered by point_number, so callers receive points in sequence.
     */
    @Query("SELECT * FROM PipeGnssPoint WHERE road_object_id = :pipeId ORDER BY point_number")
    suspend fun selectByPipeId(pipeId: Int): List<PipeGnssPointEntity>

    /**
     * Deletes every point whose road_object_id equals the argument.
     */
    @Query("DELETE FROM PipeGnssPoint WHERE road_object_id = :pipePointId")
    suspend fun deleteById(pipePointId: Int)

    /**
     * The subquery yields pipeId only when a Pipe row with that pipe_id exists, so points are
     * removed only for a pipe still in Pipe.
     */
    @Query("DELETE FROM PipeGnssPoint WHERE road_object_id IN (SELECT pipe_id FROM Pipe WHERE pipe_id = :pipeId)")
    suspend fun deleteByPipeId(pipeId: Int)
}

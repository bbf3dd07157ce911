/*
 * Declares the Room data access for the Link table. Rows can be written as whole entities, looked
 * up or deleted by the local link_id or by the external UUID, and read per project for listing or
 * synchronization. Room generates the implementation. Suspend methods complete before returning,
 * while selectAllFlow re-runs its query whenever the Link table is written.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.selleza.indorroad.core.database.entities.SynchronizeEntity
import com.selleza.indorroad.core.database.entities.address.LinkEntity
import java.util.UUID
import kotlinx.coroutines.flow.Flow

@Dao
interface LinkDao {
    /**
     * REPLACE removes any row that collides on the primary key or a unique index before inserting,
     * so the returned Long is the row id of the newly inserted row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(link: LinkEntity): Long

    @Update
    suspend fun update(link: LinkEntity)

    /**
     * Inserts the row, or updates the stored row when the insert hits a primary key or unique
     * conflict; in the update case Room returns -1 instead of a row id.
     */
    @Upsert
    suspend fun upsert(link: LinkEntity): Long

    @Delete
    suspend fun delete(link: LinkEntity)

    /**
     * The parameter is matched against link_id, so selectIdByInfoObjectId below returns the same
     * value it was given whenever such a row exists.
     */
    @Query("SELECT * FROM Link WHERE link_id = :infoObjectId")
    suspend fun selectLinkByInfoObjectId(infoObjectId: Int): LinkEntity?

    @Query("SELECT link_id FROM Link WHERE link_id = :infoObjectId")
    suspend fun selectIdByInfoObjectId(infoObjectId: Int): Int

    /**
     * Returns null when no Link row carries this external UUID.
     */
    @Query("SELECT * FROM Link WHERE external_id = :externalId")
    suspend fun selectByExternalId(externalId: UUID): LinkEntity?

    @Query("SELECT link_id FROM Link WHERE external_id = :externalId")
    suspend fun selectIdByExternalId(externalId: UUID): Int

    /**
     * Removes every row with this external id; no row matching is not an error.
     */
    @Query("DELETE FROM Link WHERE external_id = :externalId")
    suspend fun deleteByExternalId(externalId: UUID)

    /**
     * EXISTS yields 0 or 1, which Room maps to false or true.
     */
    @Query("SELECT EXISTS(SELECT * FROM Link WHERE external_id = :externalId)")
    suspend fun isExists(externalId: UUID): Boolean

    @Query("SELECT * FROM Link")
    suspend fun selectAll(): List<LinkEntity>

    @Query("SELECT external_id FROM Link")
    suspend fun selectAllExternalIds(): List<UUID>

    // Synchronize
    @Query(
        "SELECT external_id as externalId, end_time as endTime, indor_id as indorId, project_id as projectId " +
                "FROM Link where project_id = :activeProjectId"
    )
    /**
     * The aliases map four columns onto SynchronizeEntity fields; unlike selectAllByProject, rows
     * whose end_time is set are included.
     */
    suspend fun selectForSyncByProjectId(activeProjectId: Int): List<SynchronizeEntity>

    /**
     * Only rows with end_time NULL are returned, so links that have an end time are left out of
     * project listings.
     */
    @Query(
        "SELECT * FROM Link " +
                "WHERE project_id = :projectId AND end_time IS NULL"
    )
    /**
     * Full entities for the project's open links, one per row.
     */
    suspend fun selectAllByProject(projectId: Int): List<LinkEntity>

    @Query(
        "SELECT external_id FROM Link " +
                "WHERE project_id = :projectId AND end_time IS NULL"
    )
    /**
     * The same open-link filter as selectAllByProject, returning only the UUIDs.
     */
    suspend fun selectAllExternalIdByProject(projectId: Int): List<UUID>

    /**
     * The reverse of selectIdByExternalId: local link_id in, external UUID out.
     */
    @Query("SELECT external_id FROM LINK WHERE link_id = :linkId")
    suspend fun selectExternalIdById(linkId: Int): UUID
    @Query("DELETE FROM Link WHERE link_id = :id")
    suspend fun deleteById(id: Int)
    @Query("DELETE FROM Link")
    suspend fun deleteAll()

    /**
     * Not suspend: Room runs the query when the Flow is collected and emits a fresh list after
     * every write to Link.
     */
    @Query("SELECT * FROM Link")
    fun selectAllFlow(): Flow<List<LinkEntity>>
}

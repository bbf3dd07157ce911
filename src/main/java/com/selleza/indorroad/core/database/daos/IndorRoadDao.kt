/*
 * Room access to indorroad_table. Project-scoped reads skip rows with deleted_ts set and return
 * the oldest rows first. selectAll and getIndorRoadByLocalId return rows regardless of deleted_ts.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.selleza.indorroad.core.database.entities.address.IndorRoadEntity

import java.util.UUID

import kotlinx.coroutines.flow.Flow

@Dao
interface IndorRoadDao {

    @Insert
    suspend fun insert(road: IndorRoadEntity): Long

    @Update
    suspend fun update(road: IndorRoadEntity)

    @Query("SELECT * FROM indorroad_table")
    suspend fun selectAll(): List<IndorRoadEntity>

    /**
     * Rows with a deleted_ts value are hidden. Rows are sorted by created_ts ascending, and rows
     * with equal created_ts have no fixed order.
     */
    @Query("SELECT * FROM indorroad_table WHERE project_id = :projectId AND deleted_ts IS NULL ORDER BY created_ts ASC")
    fun selectAllByProjectIdFlow(projectId: Int): Flow<List<IndorRoadEntity>>

    @Query("SELECT * FROM indorroad_table WHERE project_id = :projectId AND deleted_ts IS NULL ORDER BY created_ts ASC")
    suspend fun selectAllByProject(projectId: Int): List<IndorRoadEntity>

    /**
     * Removes the row outright, unlike the deleted_ts marking that the project reads filter on.
     */
    @Query("DELETE FROM indorroad_table WHERE external_id = :externalId")
    suspend fun deleteByExternalId(externalId: UUID)

    /**
     * Returns null when the id is absent; rows with deleted_ts set are still returned.
     */
    @Query("SELECT * FROM indorroad_table WHERE id = :localId")
    suspend fun getIndorRoadByLocalId(localId: Int): IndorRoadEntity?
}

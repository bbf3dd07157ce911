/*
 * Room access to the trace table: upsert, read all rows or one by id, and delete by id or by
 * entity.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Query
import androidx.room.Upsert
import com.selleza.indorroad.core.database.entities.TraceEntity

@Dao
interface TraceDao {
    /**
     * An existing id updates that row in place, and a new id inserts a row.
     */
    @Upsert
    suspend fun upsert(trace: TraceEntity): Long

    @Query("select * from trace")
    suspend fun selectAll(): List<TraceEntity>

    @Query("select * from trace where id = :traceId")
    suspend fun getById(traceId: Int): TraceEntity

    @Query("delete from trace where id = :traceId")
    suspend fun deleteById(traceId: Int)

    /**
     * Room matches the row by primary key, so only the id of the passed trace decides what is
     * deleted.
     */
    @Delete
    suspend fun deleteTrace(trace: TraceEntity)
}

/*
 * Room row in the trace table that ties an externalId to one PathEntity row through path_id.
 */
package com.selleza.indorroad.core.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import com.selleza.indorroad.core.database.entities.address.PathEntity

/**
 * Deleting a path row also deletes its trace rows, and indexing path_id keeps that cascade and
 * lookups by path from scanning the whole table.
 */
@Entity(
    tableName = "trace",
    foreignKeys = [
        ForeignKey(
            entity = PathEntity::class,
            parentColumns = ["id"],
            onDelete = ForeignKey.CASCADE,
            childColumns = ["path_id"]
        )
    ]
)
data class TraceEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "path_id", index = true) val pathId: Int,
    val externalId: Int
)

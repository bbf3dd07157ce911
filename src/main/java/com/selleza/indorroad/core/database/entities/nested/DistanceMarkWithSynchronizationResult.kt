/*
 * Room relation result attaching to one distance mark every synchronization result whose bleId
 * holds the same value as the mark's distanceMarkId.
 */
package com.selleza.indorroad.core.database.entities.nested

import androidx.room.Embedded
import androidx.room.Relation
import com.selleza.indorroad.core.database.entities.DistanceMarkEntity
import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity

/**
 * Unlike DistanceMarkExport, the join uses distanceMarkId rather than distanceMarkUUID; a mark
 * with no matches gets an empty list.
 */
data class DistanceMarkWithSynchronizationResult(
    @Embedded val distanceMark: DistanceMarkEntity,
    @Relation(
        parentColumn = "distanceMarkId", // Связь по PK distance_mark_table
        entityColumn = "bleId" // Связь по bleId из SynchronizationResultEntity
    )
    val distanceMarkSynchronizationResult: List<SynchronizationResultEntity>
)

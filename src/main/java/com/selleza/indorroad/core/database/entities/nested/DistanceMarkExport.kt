/*
 * Room relation result gathering a distance mark together with its recorded GNSS points for
 * export.
 */
package com.selleza.indorroad.core.database.entities.nested

import androidx.room.Embedded
import androidx.room.Relation
import com.selleza.indorroad.core.database.entities.DistanceMarkEntity
import com.selleza.indorroad.core.database.entities.DistanceMarkGnssPointEntity

/**
 * Each point's distanceMarkId is compared with the mark's distanceMarkUUID; the mark's own
 * distanceMarkId column plays no part here.
 */
data class DistanceMarkExport(
    @Embedded val distanceMark: DistanceMarkEntity,
    @Relation(
        parentColumn = "distanceMarkUUID",
        entityColumn = "distanceMarkId"
    )
    val points: List<DistanceMarkGnssPointEntity>
)

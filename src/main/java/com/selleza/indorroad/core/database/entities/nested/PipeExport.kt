/*
 * Room relation result bundling what is exported for one road water pipe: its main segment with
 * that segment's additional segments, its defects and its GNSS points. Each relation compares a
 * child pipeId with the pipe's pipeUUID, and Room fills the nested segment level from
 * MainSegmentWithAdditionalSegments in a further pass.
 */
package com.selleza.indorroad.core.database.entities.nested

import androidx.room.Embedded
import androidx.room.Relation
import com.selleza.indorroad.core.database.entities.DefectPipeEntity
import com.selleza.indorroad.core.database.entities.MainSegmentEntity
import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.core.database.entities.PipeGnssPointEntity

/**
 * The entity argument on segments tells Room to read the main segment table, since the field type
 * is a wrapper rather than an entity; that relation is single, not a list.
 */
data class PipeExport(
    @Embedded
    val pipe: RoadWaterPipeEntity,
    @Relation(
        entity = MainSegmentEntity::class,
        parentColumn = "pipeUUID",
        entityColumn = "pipeId"
    )
    val segments: MainSegmentWithAdditionalSegments,
    @Relation(
        parentColumn = "pipeUUID",
        entityColumn = "pipeId"
    )
    val defects: List<DefectPipeEntity>,
    @Relation(
        parentColumn = "pipeUUID",
        entityColumn = "pipeId"
    )
    val points: List<PipeGnssPointEntity>,
)

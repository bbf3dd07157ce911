/*
 * Room relation result loading a pipe with its main segment, that segment's additional segments,
 * and the pipe's defects.
 */
package com.selleza.indorroad.core.database.entities.nested

import androidx.room.Embedded
import androidx.room.Relation
import com.selleza.indorroad.core.database.entities.DefectPipeEntity
import com.selleza.indorroad.core.database.entities.MainSegmentEntity
import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity

  data class PipeWithSegmentsDefects(
    @Embedded val pipe: RoadWaterPipeEntity,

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
    val defects: List<DefectPipeEntity>
)

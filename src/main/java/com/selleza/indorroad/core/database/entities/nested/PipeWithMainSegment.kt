/*
 * Room relation result pairing one road water pipe with a single main segment and its list of
 * defects, both found through pipeId equal to pipeUUID.
 */
package com.selleza.indorroad.core.database.entities.nested

import androidx.room.Embedded
import androidx.room.Relation
import com.selleza.indorroad.core.database.entities.DefectPipeEntity
import com.selleza.indorroad.core.database.entities.MainSegmentEntity
import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity

  /**
   * Unlike PipeWithSegmentsDefects, the main segment's additional segments are not loaded here.
   */
  data class PipeWithMainSegment(
    @Embedded val pipe: RoadWaterPipeEntity,

    @Relation(
        parentColumn = "pipeUUID",
        entityColumn = "pipeId"
    )
    val mainSegment: MainSegmentEntity,
    @Relation(
        parentColumn = "pipeUUID",
        entityColumn = "pipeId"
    )
    val defects: List<DefectPipeEntity>
)

/*
 * Room relation result nesting a main segment with its additional segments; PipeExport and
 * PipeWithSegmentsDefects embed it as one level of their own relations.
 */
package com.selleza.indorroad.core.database.entities.nested

import androidx.room.Embedded
import androidx.room.Relation
import com.selleza.indorroad.core.database.entities.MainSegmentEntity
import com.selleza.indorroad.core.database.entities.SegmentEntity

/**
 * Segments whose mainSegmentId equals mainSegmentUUID are loaded by Room in a follow-up query
 * after the main segment rows.
 */
data class MainSegmentWithAdditionalSegments(
    @Embedded val mainSegment: MainSegmentEntity,
    @Relation(
        parentColumn = "mainSegmentUUID",
        entityColumn = "mainSegmentId"
    )
    val additionalSegments: List<SegmentEntity>
)

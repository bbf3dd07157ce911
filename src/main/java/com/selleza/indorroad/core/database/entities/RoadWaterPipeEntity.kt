/*
 * Maps one pipe to a row of the pipes table, flattening four embedded objects into that same row.
 * The overrides of id, externalId, updatedTs and infoObjectId satisfy CanBeUpdated. linkId is
 * marked @Ignore, so Room never stores or loads it.
 */
package com.selleza.indorroad.core.database.entities

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.Index
import androidx.room.PrimaryKey
import com.selleza.indorroad.core.database.entities.embedded.AdditionalPipeInfo
import com.selleza.indorroad.core.database.entities.embedded.PipeInfo
import com.selleza.indorroad.core.database.entities.embedded.Portal
import java.time.ZonedDateTime
import java.util.UUID

/**
 * external_id is unique here as well. Room assigns id on insert when it is left at 0.
 */
@Entity(
    tableName = "pipes",
    indices = [Index(value = arrayOf("external_id"), unique = true)]
)
/**
 * Both portals embed the same Portal type, so only the left_ and right_ prefixes keep their
 * columns apart. pipeInfo and additionalInfo have no prefix, so their column names must not
 * collide with each other or with this class's own columns.
 */
data class RoadWaterPipeEntity(
    @PrimaryKey(autoGenerate = true) override val id: Int = 0,
    @ColumnInfo(name = "project_id") val projectId: Int? = null,
    @ColumnInfo(name = "survey_id") val surveyId: Int? = null,
    val position: Double,
    @ColumnInfo(name = "road_id") val localRoadId: Int? = null,
    @Ignore @ColumnInfo(name = "link_id") var linkId: Int? = null,
    @ColumnInfo(name = "link_external_id") val linkExternalId: UUID,
    @ColumnInfo(name = "adopted_coordinates") val shortGeometryDescription: String? = null,
    @Embedded val pipeInfo: PipeInfo? = PipeInfo(),
    @Embedded(prefix = "left_") val leftPortal: Portal? = Portal(),
    @Embedded(prefix = "right_") val rightPortal: Portal? = Portal(),
    @Embedded val additionalInfo: AdditionalPipeInfo? = AdditionalPipeInfo(),
    @ColumnInfo(name = "external_id") override val externalId: UUID,
    @ColumnInfo(name = "updated_ts") override val updatedTs: ZonedDateTime,
    @ColumnInfo(name = "info_object_id") override val infoObjectId: Int? = null,
) : CanBeUpdated

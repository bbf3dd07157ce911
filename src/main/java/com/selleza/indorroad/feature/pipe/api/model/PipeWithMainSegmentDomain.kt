/*
 * Describes a pipe as a road object, pairing its nullable coordinates and km and meter values with
 * its main segment's section type, diameter, height, material and spot count.
 */
package com.selleza.indorroad.feature.pipe.api.model

import com.selleza.indorroad.core.model.RoadObject
import java.time.ZonedDateTime

/**
 * Overrides id, latitude and longitude declared by RoadObject.
 */
data class PipeWithMainSegmentDomain(
    override val id: Int,
    override val latitude: Double?,
    override val longitude: Double?,
    val km: Int?,
    val meter: Double?,
    val updateTs: ZonedDateTime,
    val segmentSectionTypeId: Int?,
    val segmentDiameter: Double?,
    val segmentHeight: Double?,
    val segmentMaterialId: Int?,
    val segmentSpotCount: Int?,
    val insperctorPipeNum: Int? = null
) : RoadObject()

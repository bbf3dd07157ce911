/*
 * Describes one GNSS point of a distance mark: its position, raw point text, row and number,
 * timestamp text and point type.
 */
package com.selleza.indorroad.domain.models.roadobjects.distancemark

import com.selleza.indorroad.core.model.PointType
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Only distanceMarkId and pointType must be given; updatedTs takes the clock time at each
 * construction, while copy keeps the source's value.
 */
data class DistanceMarkGnssPointDomain(
    val id: Int = 0,

    val distanceMarkId: Int,

    val rowNumber: Int = 0,
    val pointString: String = "",
    val number: Int = 0,

    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val altitude: Double = 0.0,

    val dateTime: String = "",
    val pointType: PointType,

    val externalId: UUID = UUID.fromString("00000000-0000-0000-0000-000000000000"),

    val infoObjectId: Int? = null,

    val updatedTs: ZonedDateTime = ZonedDateTime.now(),
)

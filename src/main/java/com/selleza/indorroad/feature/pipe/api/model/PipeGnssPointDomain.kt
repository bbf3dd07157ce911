/*
 * Holds one GNSS point of a pipe as an immutable value: its row and point numbers, coordinates,
 * timestamp string, point type and sync metadata.
 */
package com.selleza.indorroad.feature.pipe.api.model

import com.selleza.indorroad.core.model.PointType
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Only pipeId and pointType must be given; updatedTs defaults to the current time at each
 * construction.
 */
data class PipeGnssPointDomain(
    val id: Int = 0,
    val pipeId: Int,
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
    val updatedTs: ZonedDateTime = ZonedDateTime.now()
)

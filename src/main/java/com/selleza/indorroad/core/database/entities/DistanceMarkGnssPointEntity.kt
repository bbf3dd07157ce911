/*
 * Stores one GNSS point for a distance mark, with its row number, point string, coordinates,
 * altitude and date-time.
 */
package com.selleza.indorroad.core.database.entities

import com.selleza.indorroad.core.model.PointType
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Fills the CanBeUpdated members with id, externalId, infoObjectId and updatedTs; dateTime stays a
 * String, unlike the ZonedDateTime updatedTs.
 */
data class DistanceMarkGnssPointEntity(
    override val id: Int = 0,
    val distanceMarkId: Int,
    val rowNumber: Int,
    val pointString: String,
    val number: Int,
    val latitude: Double,
    val longitude: Double,
    val altitude: Double,
    val dateTime: String,
    val pointType: PointType,
    override val externalId: UUID,
    override val infoObjectId: Int? = null,
    override val updatedTs: ZonedDateTime
) : CanBeUpdated

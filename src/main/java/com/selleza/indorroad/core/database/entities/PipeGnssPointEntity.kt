/*
 * Holds one GNSS point belonging to a pipe: its row number, point string, number, coordinates,
 * date-time text and point type.
 */
package com.selleza.indorroad.core.database.entities

import com.selleza.indorroad.core.model.PointType
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Overrides id, externalId, infoObjectId and updatedTs from CanBeUpdated, whereas dateTime stays a
 * plain String rather than a ZonedDateTime.
 */
data class PipeGnssPointEntity(
    override val id: Int = 0,
    val pipeId: Int,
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
    override val updatedTs: ZonedDateTime,
) : CanBeUpdated

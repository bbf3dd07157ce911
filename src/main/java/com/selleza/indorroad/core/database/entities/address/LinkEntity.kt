/*
 * Models one stored link between a start node and an end node, carrying optional JTS geometry with
 * its bounding-box coordinates, registration dates and maintenance position.
 */
package com.selleza.indorroad.core.database.entities.address

import java.util.Date
import java.util.UUID

import org.locationtech.jts.geom.Geometry

/**
 * Callers must pass classId, axisId, trafficDirection, both node ids and UUIDs, position, ending
 * and infoObjectId, because they have no defaults; id falls back to 0 and the other fields to
 * null.
 */
data class LinkEntity(
    val id: Int = 0,
    val projectId: Int? = null,
    val classId: Int,
    val axisId: Int,
    val name: String? = null,
    val linkDescription: String? = null,
    val trafficDirection: Int,
    val startNodeId: Int,
    val startNodeUUID: UUID,
    val endNodeId: Int,
    val endNodeUUID: UUID,
    val position: Double,
    val ending: Double,
    val length: Double? = null,
    val hasGeometry: Boolean? = null,
    val geometry: Geometry? = null,
    val geometryXMin: Double? = null,
    val geometryYMin: Double? = null,
    val geometryXMax: Double? = null,
    val geometryYMax: Double? = null,
    val registrationBeginDate: Date? = null,
    val registrationEndDate: Date? = null,
    val maintenancePositionDescription: String? = null,
    val maintenancePositionKm: Int? = null,
    val maintenancePositionM: Double? = null,
    val externalId: UUID? = null,
    val infoObjectId: Int,
)

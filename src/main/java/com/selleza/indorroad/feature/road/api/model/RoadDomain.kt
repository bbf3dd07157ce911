package com.selleza.indorroad.feature.road.api.model

import java.time.ZonedDateTime
import java.util.UUID

/**
 * Domain model for a road within a project.
 */
data class RoadDomain(
    val id: Int = 0,
    val projectId: Int = 0,
    val name: String = "", // defaults to empty
    val fullName: String? = null,
    val accountNumber: String = "", // defaults to empty
    val cipherId: String = "", // defaults to empty
    val statusId: Int = 0, // defaults to 0
    val statusString: String = "", // defaults to empty
    val categoryId: Int? = null,
    val categoryDescription: String = "", // defaults to empty
    val classId: Int? = null,
    val roadClass: String = "", // defaults to empty
    val roverFileName: String? = null,
    val axisKmlId: Int? = null,
    val notes: String = "", // defaults to empty
    val isSelectedForImport: Boolean = false, // defaults to false
    val externalId: UUID = UUID.fromString("00000000-0000-0000-0000-000000000000"),
    val updatedTs: ZonedDateTime = ZonedDateTime.now(),
    val indorRoadId: Int? = null
)

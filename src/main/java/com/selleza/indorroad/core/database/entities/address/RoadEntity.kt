/*
 * Holds one road record as an immutable value; name, statusId, externalId and updatedTs must be
 * given, and every other field except id defaults to null.
 */
package com.selleza.indorroad.core.database.entities.address

import java.time.ZonedDateTime
import java.util.UUID

/**
 * Data class equality compares every field, updatedTs included, so two copies that differ only in
 * timestamp are unequal.
 */
data class RoadEntity(
    val id: Int = 0,
    val projectId: Int? = null,
    val name: String,
    val fullName: String? = null,
    val accountNumber: String? = null,
    val cipherId: String? = null,
    val statusId: Int,
    val statusString: String? = null,
    val categoryId: Int? = null,
    val categoryDescription: String? = null,
    val classId: Int? = null,
    val roadClass: String? = null,
    val roverFileName: String? = null,
    val axisKmlId: Int? = null,
    val notes: String? = null,
    val isSelectedForImport: Boolean? = null,
    val externalId: UUID,
    val updatedTs: ZonedDateTime,
    val indorRoadId: Int? = null
)

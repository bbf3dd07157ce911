/*
 * Holds one path record as an immutable value: only pathType and infoObjectId must be given, and
 * id defaults to 0.
 */
package com.selleza.indorroad.core.database.entities.address

import java.util.UUID

data class PathEntity(
    val id: Int = 0,
    val projectId: Int? = null,
    val roadId: Int? = null,
    val name: String? = null,
    val pathType: Int,
    val notes: String? = null,
    val length: Double? = null,
    val inspectorNum: String? = null,
    val infoObjectId: Int,
    val externalId: UUID? = null,
)

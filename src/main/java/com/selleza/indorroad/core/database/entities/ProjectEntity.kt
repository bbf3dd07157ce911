/*
 * Immutable record of a project: comments, server values, import flags, timestamps and an external
 * UUID.
 */
package com.selleza.indorroad.core.database.entities

import java.time.ZonedDateTime
import java.util.UUID

/**
 * Callers must pass name, updatedTs, startDate and externalId; id defaults to 0, surveyId to 1,
 * and the other fields to null.
 */
data class ProjectEntity(
    val id: Int = 0,
    val surveyId: Int = 1,
    val name: String,
    val startComment: String?=null,
    val finishComment: String?=null,
    val urlIndorRoadServer: String?=null,
    val token: String?=null,
    val isImportedFromIndorRoad: Boolean? = null,
    val isImportedRoadObjectsUpdated: Boolean? = null,
    val updatedTs: ZonedDateTime,
    val startDate: ZonedDateTime,
    val endDate:ZonedDateTime? = null,
    val externalId: UUID,
)

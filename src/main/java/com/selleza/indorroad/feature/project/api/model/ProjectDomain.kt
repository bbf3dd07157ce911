/*
 * Immutable project record; only surveyId and externalId lack defaults and must be passed.
 */
package com.selleza.indorroad.feature.project.api.model

import java.time.ZonedDateTime
import java.util.UUID

/**
 * updatedTs and startDate default to the time of construction, so separately built copies may
 * differ under data-class equality unless these are set.
 */
data class ProjectDomain(
    val id: Int = 0,
    val surveyId: Int,
    val name: String = "",
    val startComment: String = "",
    val finishComment: String = "",
    val urlIndorRoadServer: String = "",
    val token: String = "",
    val updatedTs: ZonedDateTime = ZonedDateTime.now(),
    val isImportedFromIndorRoad: Boolean = false,
    val isImportedRoadObjectsUpdated: Boolean = false,
    val isActive: Boolean = false,
    val startDate: ZonedDateTime = ZonedDateTime.now(),
    val finishDate: ZonedDateTime? = null,
    val externalId: UUID
)

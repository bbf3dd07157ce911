/*
 * Summarizes one mark for a list, with a required name and photo and coordinate presence reduced
 * to flags.
 */
package com.selleza.indorroad.feature.abstract_mark.api.model

import java.time.ZonedDateTime

/**
 * Both flags default to false, so a caller must set them explicitly to show either as present.
 */
data class AbstractMarkListItem(
    val id: Int,
    val projectId: Int?,
    val roadId: Int?,
    val hasPhoto: Boolean = false,
    val hasCoordinate: Boolean = false,
    val updatedTs: ZonedDateTime,
    val name: String,
)

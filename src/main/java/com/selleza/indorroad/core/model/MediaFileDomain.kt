/*
 * Holds one media file record: a uri, file type, optional pipe part and nullable links to pipes,
 * marks, documents or info objects.
 */
package com.selleza.indorroad.core.model

import java.time.ZonedDateTime
import java.util.UUID

/**
 * Each new instance defaults createdTs to the current time and externalId to a fresh random UUID.
 */
data class MediaFileDomain(
    val id: Int = 0,
    val pipeId: Int? = null,
    val abstractMarkId: Int? = null,
    val distanceMarkId: Int? = null,
    val documentFileId: Int? = null,
    val uri: String,
    val part: PipePart?,
    val fileType: FileType,
    val createdTs: ZonedDateTime = ZonedDateTime.now(),
    val documentIndorRoadId: Int? = null,
    val infoObjectId: Int? = null,
    val externalId: UUID? = UUID.randomUUID(),
)

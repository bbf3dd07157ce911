/*
 * Converts media file records between the domain model and the Room entity, copying each field
 * across unchanged except for a missing external id.
 */
package com.selleza.indorroad.core.database

import com.selleza.indorroad.core.database.entities.PipeFileEntity
import com.selleza.indorroad.core.model.MediaFileDomain

import java.util.UUID

/**
 * When the domain object has no externalId, a new random UUID is generated here, so mapping the
 * same unsaved object twice yields two entities with different external ids.
 */
fun MediaFileDomain.toEntity(): PipeFileEntity =
    PipeFileEntity(
        id = this.id,
        pipeId = this.pipeId,
        distanceMarkId = this.distanceMarkId,
        abstractMarkId = this.abstractMarkId,
        documentFileId = this.documentFileId,
        uri = this.uri,
        part = this.part,
        fileType = this.fileType,
        createdTs = this.createdTs,
        documentIndorRoadId = this.documentIndorRoadId,
        infoObjectId = this.infoObjectId,
        externalId = this.externalId ?: UUID.randomUUID(),
    )

/**
 * The reverse direction passes externalId through as stored, so an entity read back keeps the UUID
 * it was saved with.
 */
fun PipeFileEntity.toDomain(): MediaFileDomain =
    MediaFileDomain(
        id = this.id,
        pipeId = this.pipeId,
        distanceMarkId = this.distanceMarkId,
        abstractMarkId = this.abstractMarkId,
        documentFileId = this.documentFileId,
        uri = this.uri,
        part = this.part,
        fileType = this.fileType,
        createdTs = this.createdTs,
        documentIndorRoadId = this.documentIndorRoadId,
        infoObjectId = this.infoObjectId,
        externalId = this.externalId,
    )

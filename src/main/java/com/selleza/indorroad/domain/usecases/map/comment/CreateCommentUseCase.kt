package com.selleza.indorroad.domain.usecases.map.comment

import com.selleza.indorroad.core.database.entities.CommentEntity
import com.selleza.indorroad.domain.repositories.CommentRepository

class CreateCommentUseCase(
    private val commentRepository: CommentRepository,
) {

    /**
     * Coordinates may be null; the text and projectId are required. Returns the Long from the
     * repository insert.
     */
    suspend operator fun invoke(
        lat: Double?,
        lon: Double?,
        comment: String,
        projectId: Int
    ): Long {
        return commentRepository.insert(
            CommentEntity(
                longitude = lon,
                latitude = lat,
                projectId = projectId,
                comment = comment,
            )
        )
    }
}

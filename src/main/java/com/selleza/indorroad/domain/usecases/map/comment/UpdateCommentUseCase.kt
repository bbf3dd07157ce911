/*
 * Saves edits to an existing comment by converting the domain model to an entity and handing it to
 * the repository's update.
 */
package com.selleza.indorroad.domain.usecases.map.comment

import com.selleza.indorroad.data.mappers.toEntity
import com.selleza.indorroad.domain.models.roadobjects.CommentDomain
import com.selleza.indorroad.domain.repositories.CommentRepository

class UpdateCommentUseCase(
    private val commentRepository: CommentRepository,
) {

    suspend operator fun invoke(comment: CommentDomain) {
        commentRepository.update(comment.toEntity())
    }
}

/*
 * Loads one comment by id and converts it to its domain model.
 */
package com.selleza.indorroad.domain.usecases.map.comment

import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.domain.models.roadobjects.CommentDomain
import com.selleza.indorroad.domain.repositories.CommentRepository

class GetCommentByIdUseCase(
    private val commentRepository: CommentRepository,
) {

    suspend operator fun invoke(commentId: Int): CommentDomain? = commentRepository.selectById(commentId)?.toDomain()
}

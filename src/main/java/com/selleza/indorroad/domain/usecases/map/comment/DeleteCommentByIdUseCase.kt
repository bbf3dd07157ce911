/*
 * Deletes a stored comment by id through the comment repository; no existence check happens here.
 */
package com.selleza.indorroad.domain.usecases.map.comment

import com.selleza.indorroad.domain.repositories.CommentRepository

class DeleteCommentByIdUseCase(
    private val commentRepository: CommentRepository,
) {

    suspend operator fun invoke(commentId: Int) {
        commentRepository.deleteById(commentId)
    }
}

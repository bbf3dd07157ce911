/*
 * Streams a project's comments as domain models, mapping every list the repository flow emits.
 */
package com.selleza.indorroad.domain.usecases.map.comment

import com.selleza.indorroad.data.mappers.toDomain
import com.selleza.indorroad.domain.models.roadobjects.CommentDomain
import com.selleza.indorroad.domain.repositories.CommentRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetAllCommentsByProjectAsFlowUseCase(
    private val commentRepository: CommentRepository,
) {

    /**
     * Conversion runs once per emission, and only while the returned flow is collected.
     */
    operator fun invoke(projectId: Int): Flow<List<CommentDomain>> = commentRepository.selectAllByProjectAsFlow(projectId)
        .map { list -> list.map { it.toDomain() } }
}

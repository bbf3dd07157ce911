package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.core.database.entities.CommentEntity
import kotlinx.coroutines.flow.Flow

/**
 * Interface for managing comments.
 */
interface CommentRepository {

    /**
     * Selects a comment by its ID.
     *
     * @param commentId The ID of the comment to select.
     * @return The comment entity with the specified ID, or null when there is none.
     */
    suspend fun selectById(commentId: Int): CommentEntity?

    /**
     * Selects all comments.
     *
     * @return A list of all comment entities.
     */
    suspend fun selectAll(): List<CommentEntity>

    /**
     * Selects all comments by project ID and returns a flow of the list.
     *
     * @param projectId The ID of the project.
     * @return A flow of the list of comments associated with the given project ID.
     */
    fun selectAllByProjectAsFlow(projectId: Int): Flow<List<CommentEntity>>

    /**
     * Inserts a comment.
     *
     * @param comment The comment entity to insert.
     * @return The ID of the inserted comment.
     */
    suspend fun insert(comment: CommentEntity): Long

    /**
     * Updates a comment.
     *
     * @param comment The comment entity to update.
     */
    suspend fun update(comment: CommentEntity)

    /**
     * Deletes a comment by its ID.
     *
     * @param commentId The ID of the comment to delete.
     */
    suspend fun deleteById(commentId: Int)

    /**
     * Deletes a comment.
     *
     * @param comment The comment entity to delete.
     */
    suspend fun delete(comment: CommentEntity)

    /**
     * Deletes all comments.
     */
    suspend fun deleteAll()
}

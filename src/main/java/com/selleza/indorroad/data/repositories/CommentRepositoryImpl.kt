/*
 * Hands every comment operation straight to CommentDao with no caching or conversion. Results for
 * missing ids or duplicate rows are whatever the DAO defines.
 */
package com.selleza.indorroad.data.repositories

import com.selleza.indorroad.core.database.daos.CommentDao
import com.selleza.indorroad.core.database.entities.CommentEntity
import com.selleza.indorroad.domain.repositories.CommentRepository
import kotlinx.coroutines.flow.Flow

class CommentRepositoryImpl(
    private val commentDao: CommentDao,
) : CommentRepository {

    override suspend fun selectAll(): List<CommentEntity> {
        return commentDao.selectAll()
    }

    override suspend fun selectById(commentId: Int): CommentEntity? =
        commentDao.selectById(commentId)

    /**
     * Not a suspend function because it only returns the DAO's Flow for callers to collect, unlike
     * the one-shot reads and writes around it.
     */
    override fun selectAllByProjectAsFlow(projectId: Int): Flow<List<CommentEntity>> =
        commentDao.selectAllByProjectAsFlow(projectId)

    override suspend fun insert(comment: CommentEntity) = commentDao.insert(comment)

    override suspend fun update(comment: CommentEntity) = commentDao.update(comment)

    override suspend fun deleteAll() = commentDao.deleteAll()

    override suspend fun deleteById(commentId: Int) = commentDao.deleteById(commentId)

    override suspend fun delete(comment: CommentEntity) = commentDao.delete(comment)
}

/*
 * Room access to comment_table: single-row insert, update and delete, delete and lookup by id, a
 * project-scoped Flow, and a read or delete of the whole table.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.selleza.indorroad.core.database.entities.CommentEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface CommentDao {
    @Insert
    suspend fun insert(comment: CommentEntity): Long

    @Update
    suspend fun update(comment: CommentEntity)

    /**
     * Matches on primary key only; the other fields of the passed entity do not affect which row
     * is removed.
     */
    @Delete
    suspend fun delete(comment: CommentEntity)

    @Query(
        """
        DELETE FROM comment_table
        WHERE id = :commentId
    """
    )
    suspend fun deleteById(commentId: Int)

    @Query(
        """
        SELECT *
        FROM comment_table
        WHERE id = :commentId
    """
    )
    /**
     * Returns null when the id is absent.
     */
    suspend fun selectById(commentId: Int): CommentEntity?

    @Query(
        """
        SELECT *
        FROM comment_table
        WHERE project_id = :projectId
    """
    )
    /**
     * Re-emits the project's comments after every write to comment_table.
     */
    fun selectAllByProjectAsFlow(projectId: Int): Flow<List<CommentEntity>>

    @Query("SELECT * FROM comment_table")
    suspend fun selectAll(): List<CommentEntity>

    /**
     * Removes the comments of every project.
     */
    @Query("DELETE FROM comment_table")
    suspend fun deleteAll()
}

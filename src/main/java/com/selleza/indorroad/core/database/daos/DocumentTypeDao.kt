/*
 * Room access to document_type_table: insert and update, full reads, lookup by description,
 * single-column name lookups by id, and a full delete.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.selleza.indorroad.core.database.entities.DocumentTypeEntity

import kotlinx.coroutines.flow.Flow

@Dao
interface DocumentTypeDao {
    @Insert
    suspend fun insert(file: DocumentTypeEntity): Long

    @Update
    suspend fun update(file: DocumentTypeEntity)

    /**
     * Blocks the caller. Returns null when no description matches, or the first row if several do.
     */
    @Query("SELECT * FROM document_type_table WHERE document_description = :description")
    fun selectByDescription(description: String): DocumentTypeEntity?

    @Query("SELECT * FROM document_type_table")
    fun selectAll(): List<DocumentTypeEntity>

    /**
     * Emits the full list again after every write to the table.
     */
    @Query("SELECT * FROM document_type_table")
    fun selectAllAsFlow(): Flow<List<DocumentTypeEntity>>

    /**
     * These id lookups are not suspend, so they block the calling thread.
     */
    @Query("SELECT document_name FROM document_type_table WHERE id = :id")
    fun selectNameById(id: Int): String

    /**
     * Returns the document_exchange_name column.
     */
    @Query("SELECT document_exchange_name FROM document_type_table WHERE id = :id")
    fun selectExchangeDescriptionById(id: Int): String

    /**
     * Removes every document type.
     */
    @Query("DELETE FROM document_type_table")
    suspend fun deleteAll()
}

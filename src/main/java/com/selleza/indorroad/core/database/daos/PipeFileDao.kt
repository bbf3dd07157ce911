/*
 * Declares Room access to the MediaFile table. Each row ties a stored uri to an owner: a pipe
 * (optionally narrowed by PipePart), a distance mark, an abstract mark or an info object, usually
 * filtered further by FileType. Reads come as one-shot lists or as Flows that re-emit after any
 * write to MediaFile. Deletes use the same keys, and the uri-based methods find, rename or remove
 * a file across all of its owners at once. Methods that are neither suspend nor Flow run on the
 * calling thread.
 */
package com.selleza.indorroad.core.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import androidx.room.Upsert
import com.selleza.indorroad.core.database.entities.PipeFileEntity
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.PipePart
import kotlinx.coroutines.flow.Flow

@Dao
interface PipeFileDao {
    /**
     * The check covers every owner, not one pipe; EXISTS gives 0 or 1, which is mapped to false or
     * true.
     */
    @Query("SELECT EXISTS(SELECT * FROM MediaFile where uri = :uri)")
    suspend fun isFileUriExistInDb(uri: String): Boolean

    /**
     * REPLACE drops any conflicting row before inserting and returns the new row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(file: PipeFileEntity): Long

    @Upsert
    suspend fun upsert(file: PipeFileEntity): Long

    @Update
    suspend fun update(file: PipeFileEntity)

    /**
     * Not suspend, so Room runs it synchronously on the caller's thread, and Room rejects such
     * calls on the main thread unless the database allows main-thread queries.
     */
    @Query("SELECT * FROM MediaFile where pipe_id = :pipeId AND pipe_part = :part and fileType = :fileType")
    fun selectAllByPipeIdPartFileType(
        pipeId: Int,
        part: PipePart,
        fileType: FileType
    ): List<PipeFileEntity>

    @Query("SELECT * FROM MediaFile where pipe_id = :pipeId AND pipe_part = :part and fileType = :fileType")
    fun selectAllByPipeIdPartFileTypeAsFlow(
        pipeId: Int,
        part: PipePart,
        fileType: FileType
    ): Flow<List<PipeFileEntity>>

    /**
     * Removes files of every FileType for that pipe and part.
     */
    @Query("DELETE FROM MediaFile where pipe_id = :id AND pipe_part = :part")
    suspend fun deleteAllByPipeIdAndPart(id: Int, part: PipePart)

    /**
     * Filters by pipe and type over every PipePart; selectAllByPipeIdAndFileTypeAsFlow runs the
     * same query.
     */
    @Query("SELECT * FROM MediaFile where pipe_id = :pipeId AND fileType = :fileType")
    fun selectFilesByPipeIdAndFileTypeAsFlow(
        pipeId: Int,
        fileType: FileType
    ): Flow<List<PipeFileEntity>>

    @Query("SELECT * FROM MediaFile where pipe_id = :pipeId AND fileType = :fileType")
    suspend fun selectFilesByPipeIdAndFileType(pipeId: Int, fileType: FileType): List<PipeFileEntity>

    /**
     * One-shot list of a distance mark's files of one type.
     */
    @Query("SELECT * FROM MediaFile where distance_mark_id = :distanceMarkId AND fileType = :fileType")
    suspend fun selectFilesByDistanceMarkIdAndFileType(
        distanceMarkId: Int,
        fileType: FileType
    ): List<PipeFileEntity>

    @Query("SELECT * FROM MediaFile where abstract_mark_id = :abstractMarkId AND fileType = :fileType")
    suspend fun selectFilesByAbstractMarkIdAndFileType(
        abstractMarkId: Int,
        fileType: FileType
    ): List<PipeFileEntity>

    @Query("SELECT * FROM MediaFile where pipe_id = :pipeId AND fileType = :fileType")
    fun selectAllByPipeIdAndFileTypeAsFlow(pipeId: Int, fileType: FileType): Flow<List<PipeFileEntity>>

    @Query("SELECT * FROM MediaFile where abstract_mark_id = :abstractMarkId AND fileType = :fileType")
    fun selectAllByAbstractMarkIdAndFileTypeAsFlow(abstractMarkId: Int, fileType: FileType): Flow<List<PipeFileEntity>>

    /**
     * selectFilesByPipeIdFlow runs the same query; both return files of every type and part.
     */
    @Query("SELECT * FROM MediaFile where pipe_id = :pipeId")
    fun selectFilesByPipeIdAsFlow(pipeId: Int): Flow<List<PipeFileEntity>>

    @Query("SELECT * FROM MediaFile where distance_mark_id = :distanceMarkId")
    fun selectFilesByDistanceMarkIdAsFlow(distanceMarkId: Int): Flow<List<PipeFileEntity>>

    @Query("SELECT * FROM MediaFile where distance_mark_id = :distanceMarkId AND fileType = :fileType")
    fun selectFilesByDistanceMarkIdAndFileTypeAsFlow(distanceMarkId: Int, fileType: FileType): Flow<List<PipeFileEntity>>

    @Query("SELECT * FROM MediaFile where abstract_mark_id = :abstractMarkId")
    fun selectFilesByAbstractMarkIdFlow(abstractMarkId: Int): Flow<List<PipeFileEntity>>

    @Query("SELECT * FROM MediaFile where abstract_mark_id = :abstractMarkId AND fileType = :fileType")
    fun selectFilesByAbstractMarkIdAndFileTypeAsFlow(abstractMarkId: Int, fileType: FileType): Flow<List<PipeFileEntity>>

    @Query("SELECT * FROM MediaFile where pipe_id = :pipeId")
    fun selectFilesByPipeIdFlow(pipeId: Int): Flow<List<PipeFileEntity>>

    /**
     * Blocking like selectAllByPipeIdPartFileType: it runs on the caller's thread.
     */
    @Query("SELECT * FROM MediaFile where fileType = :fileType")
    fun selectAllByFileType(fileType: FileType): List<PipeFileEntity>

    /**
     * Deletes by uri across every owner, whereas the three variants below remove only the row tied
     * to one pipe, distance mark or abstract mark and leave other rows that share the uri.
     */
    @Query("DELETE FROM MediaFile WHERE uri = :uri")
    suspend fun deleteByUri(uri: String)

    @Query("DELETE FROM MediaFile WHERE uri = :uri AND pipe_id = :id")
    suspend fun deleteByUriAndPipeId(uri: String, id: Int)

    @Query("DELETE FROM MediaFile WHERE uri = :uri AND distance_mark_id = :id")
    suspend fun deleteByUriAndDistanceMarkId(uri: String, id: Int)

    @Query("DELETE FROM MediaFile WHERE uri = :uri AND abstract_mark_id = :id")
    suspend fun deleteByUriAndAbstractMarkId(uri: String, id: Int)

    @Query("DELETE FROM MediaFile where pipe_id = :pipeId")
    suspend fun deleteFilesByPipeId(pipeId: Int)

    @Query("DELETE FROM MediaFile where pipe_id = :pipeId and fileType = :fileType")
    suspend fun deleteFilesByPipeIdAndFileType(pipeId: Int, fileType: FileType)

    @Query("DELETE FROM MediaFile where distance_mark_id = :distanceMarkId and fileType = :fileType")
    suspend fun deleteFilesByDistanceMarkIdAndFileType(distanceMarkId: Int, fileType: FileType)

    @Query("DELETE FROM MediaFile where abstract_mark_id = :abstractMarkId and fileType = :fileType")
    suspend fun deleteFilesByAbstractMarkIdAndFileType(abstractMarkId: Int, fileType: FileType)

    /**
     * Removes every file row attached to this info object.
     */
    @Query("DELETE FROM MediaFile where info_object_road_id = :infoObjectId")
    suspend fun deleteFileByInfoObjectId(infoObjectId: Int)

    /**
     * Rows whose info_object_road_id is 0, negative or NULL fail the > 0 test. Duplicates are
     * kept, so an object with two files of this type is listed twice.
     */
    @Query("SELECT info_object_road_id FROM MediaFile where fileType = :fileType and info_object_road_id > 0")
    suspend fun selectAllObjectId(fileType: FileType): List<Int>

    /**
     * Single-object return: when several rows share the id, Room returns the first one read, and
     * null when none match.
     */
    @Query("SELECT * FROM MediaFile where info_object_road_id = :documentIndorRoadId")
    suspend fun selectFileByDocumentIndorRoadId(documentIndorRoadId: Int): PipeFileEntity?

    @Query("SELECT * FROM MediaFile where uri = :uri")
    suspend fun selectFileByUri(uri: String): List<PipeFileEntity>

    /**
     * Rewrites the uri on every row holding the old value, so a renamed file stays attached to all
     * its owners; no matching row updates nothing.
     */
    @Query("UPDATE MediaFile SET uri = :newUri WHERE uri = :oldUri")
    suspend fun changePipeFileUri(oldUri: String, newUri: String)

    /**
     * Returns one row, the first one read, whereas selectFileByUri returns every row with this
     * uri.
     */
    @Query("SELECT * FROM MediaFile WHERE uri = :uri")
    suspend fun selectMediaFileByUri(uri: String): PipeFileEntity?

    @Query("SELECT COUNT(*) FROM MediaFile WHERE pipe_id = :pipeId")
    suspend fun getNumberOfPhotoByPipeId(pipeId: Int): Int

    /**
     * Counts rows of every FileType attached to the abstract mark.
     */
    @Query("SELECT COUNT(*) FROM MediaFile WHERE abstract_mark_id = :abstractMarkId")
    suspend fun getNumberOfPhotoByAbstractMarkId(abstractMarkId: Int): Int

    /**
     * Filters on fileType alone, so it returns files of that type for every owner; the next two
     * methods run the same query.
     */
    @Query("SELECT * FROM MediaFile where fileType = :fileType")
    fun selectAllAbstractMarkFilesByTypeAsFlow(fileType: FileType): Flow<List<PipeFileEntity>>

    @Query("SELECT * FROM MediaFile where fileType = :fileType")
    fun selectAllByFileTypeAsFlow(fileType: FileType): Flow<List<PipeFileEntity>>

    @Query("SELECT * FROM MediaFile where fileType = :fileType")
    fun selectAllDistanceMarkFilesByTypeAsFlow(fileType: FileType): Flow<List<PipeFileEntity>>

    /**
     * One-shot lists of all files for one distance mark, abstract mark or pipe, with no type
     * filter.
     */
    @Query("SELECT * FROM MediaFile where distance_mark_id = :distanceMarkId")
    suspend fun selectFilesByDistanceMarkId(distanceMarkId: Int): List<PipeFileEntity>

    @Query("SELECT * FROM MediaFile where abstract_mark_id = :abstractMarkId")
    suspend fun selectFilesByAbstractMarkId(abstractMarkId: Int): List<PipeFileEntity>

    @Query("SELECT * FROM MediaFile where pipe_id = :pipeId")
    suspend fun selectFilesByPipeId(pipeId: Int): List<PipeFileEntity>

    /**
     * Whole-table Flow that re-emits after any write to MediaFile.
     */
    @Query("SELECT * FROM MediaFile")
    fun selectAllAsFlow(): Flow<List<PipeFileEntity>>

}

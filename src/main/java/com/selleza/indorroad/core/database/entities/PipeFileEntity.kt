/*
 * Room row of the media_files table: one stored file, given by its uri, file type and creation
 * time, with nullable ids of the pipe, distance mark, abstract mark, document file or info object
 * it is tied to.
 */
package com.selleza.indorroad.core.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.selleza.indorroad.core.model.FileType
import com.selleza.indorroad.core.model.PipePart
import java.time.ZonedDateTime
import java.util.UUID

/**
 * The unique index on external_id lets no two rows share the same externalId UUID.
 */
@Entity(
    tableName = "media_files", indices = [Index(value = arrayOf("external_id"), unique = true)]
)
/**
 * With id left at 0, Room assigns the key on insert.
 */
data class PipeFileEntity(
    @PrimaryKey(autoGenerate = true) val id: Int = 0,
    @ColumnInfo(name = "pipe_id") val pipeId: Int? = null,
    @ColumnInfo(name = "distance_mark_id") val distanceMarkId: Int? = null,
    @ColumnInfo(name = "abstract_mark_id") val abstractMarkId: Int? = null,
    @ColumnInfo(name = "document_file_id") val documentFileId: Int? = null,
    val uri: String,
    @ColumnInfo(name = "pipe_part") val part: PipePart? = null,
    @ColumnInfo(name = "file_type") val fileType: FileType,
    @ColumnInfo(name = "created_ts") val createdTs: ZonedDateTime,
    @ColumnInfo(name = "document_id") val documentIndorRoadId: Int? = null,
    @ColumnInfo(name = "info_object_id") val infoObjectId: Int? = null,
    @ColumnInfo(name = "external_id") val externalId: UUID,
)

/*
 * Holds one pipe photo as a media record and lets shared media code derive updated copies through
 * the BaseMediaFile copy hook, keeping the pipe-specific fields.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.media

import android.net.Uri
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.presentation.ui.common.media.file.BaseMediaFile
import com.selleza.indorroad.presentation.ui.common.media.file.FileState
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Unless passed, each instance gets a new random externalId and the current time as createdTs.
 */
data class PipePhotoFile(
    override val uri: Uri,
    override val ext: String = ".jpg",
    override val dbId: Int = 0,
    override val externalId: UUID = UUID.randomUUID(),

    val name: String = "pipe",
    val documentTypeId: Int? = null,
    var documentTypeName: String? = "",
    val pipePart: PipePart? = null,

    override val isFromGallery: Boolean = false,
    override val createdTs: ZonedDateTime = ZonedDateTime.now(),
    override val state: FileState = FileState.Idle
) : BaseMediaFile {

    /**
     * Delegates to the generated data-class copy; a null time keeps the old createdTs, and the
     * result is always marked as not from the gallery.
     */
    override fun copy(
        uri: Uri,
        ext: String,
        time: ZonedDateTime?,
        state: FileState,
        isUpdateFile: Boolean
    ): PipePhotoFile = copy(
        uri = uri,
        ext = ext,
        createdTs = time ?: createdTs,
        state = state,
        isFromGallery = false
    )
}

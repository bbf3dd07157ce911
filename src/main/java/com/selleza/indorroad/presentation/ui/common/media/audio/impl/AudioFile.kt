/*
 * Audio implementation of BaseMediaFile. The constructor builds a new record, and copy builds a
 * changed one while keeping dbId, externalId and name. Because copy inherits the interface
 * defaults, audio.copy(state = FileState.Deleted) keeps uri, ext and createdTs.
 */
package com.selleza.indorroad.presentation.ui.common.media.audio.impl

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.file.BaseMediaFile
import com.selleza.indorroad.presentation.ui.common.media.file.FileState
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Each instance gets a fresh random externalId and the current time unless these are supplied;
 * dbId starts at 0 and ext at ".mp3".
 */
data class AudioFile(
    override var uri: Uri,
    override val dbId: Int = 0,
    override val externalId: UUID = UUID.randomUUID(),
    val name: String = "" ,
    override val ext: String = ".mp3",
    override val createdTs: ZonedDateTime = ZonedDateTime.now(),
    override var state: FileState = FileState.Idle,
    override val isFromGallery: Boolean = false
) : BaseMediaFile {
    // The copy is never marked as coming from the gallery.
    override fun copy(
        uri: Uri,
        ext: String,
        createdTs: ZonedDateTime?,
        state: FileState,
        isFromGallery: Boolean
    ): AudioFile {
        // A null createdTs keeps this record's own timestamp, so the copy never loses it.
        return AudioFile(
            uri = uri,
            dbId = this.dbId,
            externalId = this.externalId,
            name = this.name,
            ext = ext,
            createdTs = createdTs ?: this.createdTs,
            state = state,
            isFromGallery = false
        )

    }
}

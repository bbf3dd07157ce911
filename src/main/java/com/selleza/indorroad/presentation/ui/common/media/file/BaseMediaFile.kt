/*
 * Contract for media files held in the UI layer: where the file is, its database and external ids,
 * extension, timestamp and FileState.
 */
package com.selleza.indorroad.presentation.ui.common.media.file

import android.net.Uri
import java.time.ZonedDateTime
import java.util.UUID

interface BaseMediaFile {
    val uri: Uri
    val dbId: Int
    val externalId: UUID
    val ext: String
    val createdTs: ZonedDateTime?
    val state: FileState
    val isFromGallery: Boolean

    /**
     * Each default is the current value, so callers name only the fields they change.
     */
    fun copy(
        uri: Uri = this.uri,
        ext: String = this.ext,
        createdTs: ZonedDateTime? = this.createdTs,
        state: FileState = this.state,
        isFromGallery: Boolean = this.isFromGallery
    ): BaseMediaFile
}

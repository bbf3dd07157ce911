/*
 * Holds one photo as a BaseMediaFile; its defaults give each new photo a random externalId, a zero
 * dbId, a ".jpg" extension and a creation time taken when the object is built.
 */
package com.selleza.indorroad.presentation.ui.common.media.photo.impl

import android.net.Uri
import com.selleza.indorroad.presentation.ui.common.media.file.BaseMediaFile
import com.selleza.indorroad.presentation.ui.common.media.file.FileState
import java.time.ZonedDateTime
import java.util.UUID

data class PhotoFile(
    override val uri: Uri,
    override val externalId: UUID = UUID.randomUUID(),
    override val dbId: Int = 0,
    override val ext: String = ".jpg",
    var name: String = "",
    override val createdTs: ZonedDateTime? = ZonedDateTime.now(),
    override val state: FileState = FileState.Idle,
    override val isFromGallery: Boolean = false
) : BaseMediaFile {

    /**
     * Keeps externalId, dbId and name from this instance, so the result stays tied to the same
     * photo while its uri, ext, createdTs, state and isFromGallery change.
     */
    override fun copy(
        uri: Uri,
        ext: String,
        createdTs: ZonedDateTime?,
        state: FileState,
        isFromGallery: Boolean
    ) = PhotoFile(
        uri = uri,
        externalId = externalId,
        dbId = dbId,
        ext = ext,
        name = name,
        createdTs = createdTs,
        state = state,
        isFromGallery = isFromGallery,
    )
}

/*
 * Deletes the media file matched by both a Uri and an abstract mark id, through the media file
 * repository.
 */
package com.selleza.indorroad.domain.usecases.media

import android.net.Uri
import com.selleza.indorroad.domain.repositories.MediaFileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFileByUriAndAbstractMarkIdUseCase(
    private val mediaFileRepository: MediaFileRepository
) {
    /**
     * The delete runs on the IO dispatcher, and the caller suspends until it finishes.
     */
    suspend operator fun invoke(uri: Uri, abstractMarkId: Int) { withContext(Dispatchers.IO) {
        mediaFileRepository.deleteFileByUriAndAbstractMarkId(
            uri = uri,
            abstractMarkId = abstractMarkId
        )
    } }
}

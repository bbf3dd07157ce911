/*
 * Deletes the media file matched by both a Uri and a distance mark id, through the media file
 * repository.
 */
package com.selleza.indorroad.domain.usecases.media

import android.net.Uri
import com.selleza.indorroad.domain.repositories.MediaFileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFileByUriAndDistanceMarkIdUseCase(
    private val mediaFileRepository: MediaFileRepository
) {
    suspend operator fun invoke(uri: Uri, distanceMarkId: Int) {
        // Moves the repository call onto the IO dispatcher; the caller suspends until the delete
        // returns, and the block yields Unit.
        withContext(Dispatchers.IO) {
            mediaFileRepository.deleteFileByUriAndDistanceMarkId(
                uri = uri,
                distanceMarkId = distanceMarkId,
            )
        }
    }
}

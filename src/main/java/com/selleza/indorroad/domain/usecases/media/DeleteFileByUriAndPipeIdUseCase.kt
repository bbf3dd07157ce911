/*
 * Deletes the media file matched by a Uri and a pipe id through the media file repository.
 */
package com.selleza.indorroad.domain.usecases.media

import android.net.Uri
import com.selleza.indorroad.domain.repositories.MediaFileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFileByUriAndPipeIdUseCase(
    private val mediaFileRepository: MediaFileRepository
) {
    /**
     * The arguments are passed by position in the order Uri, then pipe id; the delete runs on the
     * IO dispatcher.
     */
    suspend operator fun invoke(uri: Uri, pipeId: Int) { withContext(Dispatchers.IO) {
        mediaFileRepository.deleteFileByUriAndPipeId(
            uri, pipeId,
        )
    } }
}

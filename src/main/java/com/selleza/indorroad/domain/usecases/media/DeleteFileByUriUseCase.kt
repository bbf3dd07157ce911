/*
 * Deletes media file records by Uri alone through the media file repository.
 */
package com.selleza.indorroad.domain.usecases.media

import android.net.Uri
import com.selleza.indorroad.domain.repositories.MediaFileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteFileByUriUseCase(
    private val mediaFileRepository: MediaFileRepository
) {
    suspend operator fun invoke(uri: Uri) {
        // Runs on the IO dispatcher so callers on the main thread can await it without blocking.
        withContext(Dispatchers.IO) {
            mediaFileRepository.deleteFileByUri(uri)
        }
    }
}

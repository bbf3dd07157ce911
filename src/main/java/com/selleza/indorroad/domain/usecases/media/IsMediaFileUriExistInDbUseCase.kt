/*
 * Checks whether a media file uri is already stored by asking the media file repository.
 */
package com.selleza.indorroad.domain.usecases.media

import com.selleza.indorroad.domain.repositories.MediaFileRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsMediaFileUriExistInDbUseCase(
    private val mediaFileRepository: MediaFileRepository
) {

    suspend operator fun invoke(uri: String): Boolean {

        // The lookup runs on the IO dispatcher, and the caller suspends until the Boolean comes
        // back.
        return withContext(Dispatchers.IO) {
            mediaFileRepository.isMediaFileUriExistInDb(uri)
        }
    }
}

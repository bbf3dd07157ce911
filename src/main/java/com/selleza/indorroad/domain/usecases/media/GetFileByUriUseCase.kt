/*
 * Looks up one media file by its Uri through the media file repository.
 */
package com.selleza.indorroad.domain.usecases.media

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.MediaFileRepository

class GetFileByUriUseCase(
    private val mediaFileRepository: MediaFileRepository
) {
    /**
     * Takes the Uri as a String, unlike the delete use cases; null is returned when the repository
     * gives null.
     */
    suspend operator fun invoke(uri: String): MediaFileDomain? =
        mediaFileRepository.selectMediaFileByUri(uri)
}

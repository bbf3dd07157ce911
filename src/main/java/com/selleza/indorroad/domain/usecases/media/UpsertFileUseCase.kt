/*
 * Stores a media file domain object through the repository and returns the Long the repository
 * gives back.
 */
package com.selleza.indorroad.domain.usecases.media

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.MediaFileRepository

class UpsertFileUseCase(
    private val mediaFileRepository: MediaFileRepository
) {

    suspend operator fun invoke(mediaFileDomain: MediaFileDomain): Long {

        // No dispatcher is chosen here, so the call runs in the caller's context.
        return mediaFileRepository.upsertFile(mediaFileDomain)
    }
}

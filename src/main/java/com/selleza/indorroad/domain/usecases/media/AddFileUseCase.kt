/*
 * Adds a media file by handing the domain model to the media file repository and returning the
 * Long it produces.
 */
package com.selleza.indorroad.domain.usecases.media

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.MediaFileRepository

class AddFileUseCase(
    private val mediaFileRepository: MediaFileRepository
) {
    suspend operator fun invoke(mediaFileDomain: MediaFileDomain) : Long =
        mediaFileRepository.addFile(mediaFileDomain)
}

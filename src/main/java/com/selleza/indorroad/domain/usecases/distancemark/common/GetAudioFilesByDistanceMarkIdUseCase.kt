/*
 * Loads the audio media files attached to one distance mark from the audio repository.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.AudioRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAudioFilesByDistanceMarkIdUseCase(
    private val audioRepository: AudioRepository
) {
    suspend operator fun invoke(distanceMarkId: Int): List<MediaFileDomain> {
        // The IO dispatcher runs the repository read, so the caller's dispatcher is not used for
        // it.
        return withContext(Dispatchers.IO) {
            audioRepository.selectFilesByDistanceMarkId(distanceMarkId)
        }
    }
}

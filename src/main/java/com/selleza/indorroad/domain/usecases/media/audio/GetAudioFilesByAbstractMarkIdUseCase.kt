/*
 * Loads the audio files linked to one abstract mark id as a one-shot list from the audio
 * repository.
 */
package com.selleza.indorroad.domain.usecases.media.audio

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.AudioRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAudioFilesByAbstractMarkIdUseCase(
    private val audioRepository: AudioRepository
) {
    suspend operator fun invoke(abstractMarkId: Int): List<MediaFileDomain> {
        // The query runs on the IO dispatcher, and the caller suspends until the list is ready.
        return withContext(Dispatchers.IO) {
            audioRepository.selectFilesByAbstractMarkId(abstractMarkId)
        }
    }
}

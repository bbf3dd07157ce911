/*
 * Loads the audio files of one pipe id as a single list, unlike the Flow variant, which keeps
 * emitting.
 */
package com.selleza.indorroad.domain.usecases.media.audio

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.AudioRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAudioFilesByPipeIdUseCase(
    private val audioRepository: AudioRepository
) {
    suspend operator fun invoke(pipeId: Int): List<MediaFileDomain> {
        // The query runs on the IO dispatcher, and the caller suspends until it returns.
        return withContext(Dispatchers.IO) {
            audioRepository.selectFilesByPipeId(pipeId)
        }
    }
}

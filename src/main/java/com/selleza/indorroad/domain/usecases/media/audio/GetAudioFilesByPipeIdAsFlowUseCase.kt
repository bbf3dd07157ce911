/*
 * Hands back the repository's Flow of audio files for a pipe id, unchanged.
 */
package com.selleza.indorroad.domain.usecases.media.audio

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.AudioRepository
import kotlinx.coroutines.flow.Flow

class GetAudioFilesByPipeIdAsFlowUseCase(
    private val audioRepository: AudioRepository
) {
    /**
     * This function is not suspending and sets no dispatcher.
     */
    operator fun invoke(pipeId: Int): Flow<List<MediaFileDomain>> {
        return audioRepository.selectFilesByPipeIdAsFlow(pipeId)
    }
}

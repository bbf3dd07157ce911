/*
 * Deletes the audio file at the given URI through the repository, moving the call onto the IO
 * dispatcher so callers can use any coroutine context.
 */
package com.selleza.indorroad.domain.usecases.file.audio

import android.net.Uri
import com.selleza.indorroad.domain.repositories.AudioRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteAudioFileByUriUseCase(private val audioRepository: AudioRepository) {
    suspend operator fun invoke(uri: Uri): Unit = withContext(Dispatchers.IO) {
        audioRepository.deleteFileByUri(uri)
    }
}

/*
 * Adds an audio file through the audio repository on the IO dispatcher and returns the
 * repository's Long result.
 */
package com.selleza.indorroad.domain.usecases.media.audio

import android.util.Log
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.AudioRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddAudioFileUseCase(
    val audioRepository: AudioRepository
) {
    suspend operator fun invoke(file: MediaFileDomain): Long {
        return withContext(Dispatchers.IO) {
            // Logs the whole file via its toString, tagged with the class name, before it is
            // stored.
            Log.i("AddAudioFileUseCase", file.toString())
            audioRepository.addFile(file)
        }
    }
}

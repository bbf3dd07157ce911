/*
 * Looks up audio media matching a URI through the repository on the IO dispatcher, returning a
 * list so no match or several matches are possible.
 */
package com.selleza.indorroad.domain.usecases.file.audio

import android.net.Uri
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.AudioRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAudioFileByUriUseCase(private val audioRepository: AudioRepository) {
    suspend operator fun invoke(uri: Uri): List<MediaFileDomain> =  withContext(Dispatchers.IO) {
        audioRepository.getAudioByUri(uri)
    }
}

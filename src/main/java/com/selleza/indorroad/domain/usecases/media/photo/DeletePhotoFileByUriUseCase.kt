/*
 * Deletes the photo file that matches a Uri through PhotoRepository, with the repository call run
 * on the IO dispatcher.
 */
package com.selleza.indorroad.domain.usecases.media.photo

import android.net.Uri
import com.selleza.indorroad.domain.repositories.PhotoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeletePhotoFileByUriUseCase(
    private val photoRepository: PhotoRepository
) {

    suspend operator fun invoke(uri: Uri) {
        withContext(Dispatchers.IO) {
            photoRepository.deleteFileByUri(uri)
        }
    }
}

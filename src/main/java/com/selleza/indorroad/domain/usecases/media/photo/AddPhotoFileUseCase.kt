/*
 * Adds a photo file record through PhotoRepository on the IO dispatcher, logging the file first,
 * and returns the Long that addFile produces.
 */
package com.selleza.indorroad.domain.usecases.media.photo

import android.util.Log
import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.PhotoRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddPhotoFileUseCase(
    private val photoRepository: PhotoRepository
) {

    suspend operator fun invoke(file: MediaFileDomain): Long =
        withContext(Dispatchers.IO) {
            Log.i("AddPhotoFileUseCase", file.toString())
            photoRepository.addFile(file)
        }
}

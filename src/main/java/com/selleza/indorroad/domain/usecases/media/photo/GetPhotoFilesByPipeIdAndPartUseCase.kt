/*
 * Loads the media files stored for one pipe and one of its parts from PipeRepository, running the
 * query on the IO dispatcher and returning the list as the repository gives it.
 */
package com.selleza.indorroad.domain.usecases.media.photo

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.core.model.PipePart
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetPhotoFilesByPipeIdAndPartUseCase(
    private val pipeRepository: PipeRepository
) {

    suspend operator fun invoke(pipeId: Int, pipePart: PipePart): List<MediaFileDomain> =
        withContext(Dispatchers.IO) {
            pipeRepository.selectFilesByPipeIdAndPart(pipeId, pipePart)
        }
}

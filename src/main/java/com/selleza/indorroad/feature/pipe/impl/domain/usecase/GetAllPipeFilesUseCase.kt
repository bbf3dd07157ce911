/*
 * Returns the media files attached to a pipe, passing the pipe id straight to the repository
 * lookup without filtering or sorting.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class GetAllPipeFilesUseCase(
    private val pipeRepository: PipeRepository,
) {
    suspend operator fun invoke(
        pipeId: Int
    ): List<MediaFileDomain> {
        return pipeRepository.selectFilesByPipeId(pipeId = pipeId)
    }
}

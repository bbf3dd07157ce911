/*
 * Returns the photo count for a pipe by handing its id directly to the repository's count query.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class GetNumberOfPhotoByPipeIdUseCase(
    private val pipeRepository: PipeRepository,
) {
    suspend operator fun invoke(
        pipeId: Int
    ): Int = pipeRepository.getNumberOfPhotoByPipeId(pipeId = pipeId)
}

/*
 * Deletes a single pipe by its id through the pipe repository, with no other steps.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class DeletePipeByIdUseCase(
    private val pipeRepository: PipeRepository,
) {
    suspend operator fun invoke(
        pipeId: Int
    ) {
        pipeRepository.deletePipe(pipeId = pipeId)
    }
}

/*
 * Deletes the pipe repository's synchronization result for the active project, whose id the caller
 * must pass in.
 */
package com.selleza.indorroad.domain.usecases.sync.common

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class DeleteSynchronizationResultUseCase(
    private val pipeRepository: PipeRepository
) {

    suspend operator fun invoke(activeProjectId: Int) {
        pipeRepository.deleteSynchronizationResult(activeProjectId)
    }
}

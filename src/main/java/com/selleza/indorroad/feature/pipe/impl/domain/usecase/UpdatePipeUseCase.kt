/*
 * Saves changes to an existing pipe by passing the whole pipe domain object to the repository's
 * update call.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class UpdatePipeUseCase(
    private val pipeRepository: PipeRepository
) {
    suspend operator fun invoke(pipe: PipeDomain) {
        pipeRepository.updatePipe(pipe)
    }
}

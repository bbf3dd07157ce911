/*
 * Fetches one pipe by its integer id, handing the id straight to the repository and returning its
 * nullable result.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class GetPipeByIdUseCase(
    private val pipeRepository: PipeRepository
) {
    suspend operator fun invoke(pipeId: Int): PipeDomain? {
        return pipeRepository.selectById(pipeId)
    }
}

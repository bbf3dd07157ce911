/*
 * Loads one pipe together with its segments and defects through the repository, passing the id
 * unchanged and returning the repository's nullable result.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.api.model.PipeWithSegmentsDefectsDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class GetPipeByIdWithSegmentsDefectsUseCase(
    private val pipeRepository: PipeRepository
) {
    suspend operator fun invoke(pipeId: Int): PipeWithSegmentsDefectsDomain? {
        return pipeRepository.selectByIdWithSegmentsDefects(pipeId)
    }
}

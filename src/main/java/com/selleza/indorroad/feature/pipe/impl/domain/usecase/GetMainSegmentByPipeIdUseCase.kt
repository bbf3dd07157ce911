/*
 * Returns the main segment of a pipe by its id. The result is null when the repository finds none,
 * and it is passed through unchanged.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.api.model.parts.SegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class GetMainSegmentByPipeIdUseCase(
    private val pipeRepository: PipeRepository,
) {
    suspend operator fun invoke(
        pipeId: Int
    ): SegmentDomain? =
        pipeRepository.selectMainSegmentByPipe(
            pipeId = pipeId
        )
}

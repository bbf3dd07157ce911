/*
 * Obtains from the repository a Flow of pipe lists limited to one project and one road. Unlike the
 * other Flow use cases here, invoke is suspend, so callers need a coroutine just to obtain the
 * Flow.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import kotlinx.coroutines.flow.Flow

class SelectPipeByProjectAndRoadUseCase(
    private val pipeRepository: PipeRepository
) {
    suspend operator fun invoke(projectId: Int, roadId: Int): Flow<List<PipeDomain>> {
        return pipeRepository.selectByProjectAndRoad(
            projectId = projectId,
            roadId = roadId
        )
    }
}

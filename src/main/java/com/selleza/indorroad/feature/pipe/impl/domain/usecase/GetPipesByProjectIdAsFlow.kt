/*
 * Wraps the repository's Flow of pipe lists for one project. invoke is a plain, non-suspending
 * function because it only hands back the Flow.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import kotlinx.coroutines.flow.Flow

class GetPipesByProjectIdAsFlow(
    private val pipeRepository: PipeRepository
) {
    operator fun invoke(projectId: Int): Flow<List<PipeDomain>> {
        return pipeRepository.selectPipesByProjectidAsFlow(projectId = projectId)
    }
}

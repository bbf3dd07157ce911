/*
 * Provides a Flow of pipe lists, each pipe paired with its main segment, filtered by both project
 * and road. Both ids are passed to the repository by name, so they cannot be swapped by position.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.api.model.PipeWithMainSegmentDomain
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import kotlinx.coroutines.flow.Flow

class GetPipesFromProjectAndRoadWithMainSegmentAsFlowUseCase(
    private val pipeRepository: PipeRepository
) {
    operator fun invoke(projectId: Int, roadId: Int): Flow<List<PipeWithMainSegmentDomain>> {
        return pipeRepository.selectFromProjectAndRoadWithMainSegmentFlow(
            projectId = projectId,
            roadId = roadId
        )
    }
}

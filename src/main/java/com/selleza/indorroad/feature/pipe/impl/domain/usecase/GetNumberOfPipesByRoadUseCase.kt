/*
 * Counts the pipes on a road by passing the road id straight to the pipe repository.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class GetNumberOfPipesByRoadUseCase(
    private val pipeRepository: PipeRepository,
) {
    suspend operator fun invoke(
        roadId: Int
    ): Int {
        return pipeRepository.getNumberOfPipesInRoad(roadId)
    }
}

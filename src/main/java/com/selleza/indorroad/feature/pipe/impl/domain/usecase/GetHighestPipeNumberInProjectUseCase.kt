/*
 * Returns the highest pipe number for a road id. When no road id is given it returns null without
 * querying the repository.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class GetHighestPipeNumberInProjectUseCase(
    private val pipeRepository: PipeRepository,
) {
    suspend operator fun invoke(
        roadId: Int?
    ): Int? =
        roadId?.let { pipeRepository.getHighestPipeNumberByRoadId(roadId) }
}

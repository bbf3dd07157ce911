/*
 * Fetches the inspector pipe numbers for a given project and road pair, directly from the pipe
 * repository.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class GetInspectorPipeNumUseCase(
    private val pipeRepository: PipeRepository,
) {
    suspend operator fun invoke(
        projectId: Int,
        roadId: Int
    ): List<Int> {
        return pipeRepository.selectInspectorPipeNum(projectId, roadId)
    }
}

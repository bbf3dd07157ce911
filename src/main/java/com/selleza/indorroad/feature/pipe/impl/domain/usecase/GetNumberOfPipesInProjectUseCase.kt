/*
 * Counts the pipes in a project by passing the project id straight to the pipe repository.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.usecase

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository

class GetNumberOfPipesInProjectUseCase(
    private val pipeRepository: PipeRepository,
) {
    suspend operator fun invoke(
        projectId: Int
    ): Int {
        return pipeRepository.getNumberOfPipesInProject(projectId)
    }
}

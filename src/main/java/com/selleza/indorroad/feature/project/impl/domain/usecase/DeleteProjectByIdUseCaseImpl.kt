/*
 * Deletes a project by its internal ID by passing it straight to the repository, which gives the
 * caller no result back.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.api.usecase.DeleteProjectByIdUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class DeleteProjectByIdUseCaseImpl(
    private val projectRepository: ProjectRepository,
) : DeleteProjectByIdUseCase {
    override suspend fun invoke(projectId: Int) {
        projectRepository.deleteById(projectId)
    }
}

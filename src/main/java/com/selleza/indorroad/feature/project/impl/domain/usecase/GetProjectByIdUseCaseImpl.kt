/*
 * Looks up a project by its internal ID through the repository, returning null when no such
 * project exists.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class GetProjectByIdUseCaseImpl(
    private val projectRepository: ProjectRepository,
) : GetProjectByIdUseCase {
    override suspend fun invoke(projectId: Int) = projectRepository.selectById(projectId)
}

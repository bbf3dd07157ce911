/*
 * Looks up a project by its external UUID through the repository, returning null when no project
 * carries that UUID.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.api.usecase.GetProjectByExternalIdUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import java.util.UUID

class GetProjectByExternalIdUseCaseImpl(
    private val projectRepository: ProjectRepository,
) : GetProjectByExternalIdUseCase {
    override suspend fun invoke(uuid: UUID) = projectRepository.selectByExternalId(uuid)
}

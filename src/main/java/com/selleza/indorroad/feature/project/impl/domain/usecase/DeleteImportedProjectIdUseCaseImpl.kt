/*
 * Deletes the stored imported project ID by delegating to the repository and returning its success
 * flag unchanged.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.api.usecase.DeleteImportedProjectIdUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class DeleteImportedProjectIdUseCaseImpl(
    private val projectRepository: ProjectRepository,
) : DeleteImportedProjectIdUseCase {
    override suspend fun invoke() = projectRepository.deleteImportedProjectId()
}

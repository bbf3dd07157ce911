/*
 * Hands a project id to the repository's setImportedProjectId and returns that call's Boolean
 * result as is.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class SetImportedProjectIdUseCase(
    private val projectRepository: ProjectRepository
) {
    suspend operator fun invoke(projectId: Int): Boolean {
        return projectRepository.setImportedProjectId(projectId)
    }
}

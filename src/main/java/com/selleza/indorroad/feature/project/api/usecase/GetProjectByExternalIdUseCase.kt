package com.selleza.indorroad.feature.project.api.usecase

import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import java.util.UUID

/**
 * Use case for fetching a project by its external UUID
 */
interface GetProjectByExternalIdUseCase {
    /**
     * Get project by its external id
     *
     * @param projectId external UUID of the project
     * @return ProjectDomain or null if not found
     */
    suspend operator fun invoke(projectId: UUID): ProjectDomain?
}

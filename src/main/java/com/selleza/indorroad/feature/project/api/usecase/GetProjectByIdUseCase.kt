package com.selleza.indorroad.feature.project.api.usecase

import com.selleza.indorroad.feature.project.api.model.ProjectDomain

/**
 * Use case for fetching a project by its ID
 */
interface GetProjectByIdUseCase {
    /**
     * Get project by its internal id
     *
     * @param projectId ID of the project to fetch
     * @return ProjectDomain or null if not found
     */
    suspend operator fun invoke(projectId: Int): ProjectDomain?
}

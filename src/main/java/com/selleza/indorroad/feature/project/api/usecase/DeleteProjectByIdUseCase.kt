package com.selleza.indorroad.feature.project.api.usecase

/**
 * Use case for deleting a project by its ID
 */
interface DeleteProjectByIdUseCase {
    /**
     * Deletes a project from the database
     *
     * @param projectId ID of the project to delete
     */
    suspend operator fun invoke(projectId: Int)
}

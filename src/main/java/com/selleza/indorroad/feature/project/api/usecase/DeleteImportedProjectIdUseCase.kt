package com.selleza.indorroad.feature.project.api.usecase

/**
 * Use case for deleting imported project ID
 */
interface DeleteImportedProjectIdUseCase {
    /**
     * Removes the imported project ID from storage
     *
     * @return true if deletion was successful, false otherwise
     */
    suspend operator fun invoke(): Boolean
}

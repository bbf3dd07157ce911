package com.selleza.indorroad.feature.project.api.usecase

import com.selleza.indorroad.feature.project.api.model.ProjectDomain

/**
 * Use case for inserting or updating a project
 */
interface UpsertProjectUseCase {
    /**
     * Inserts or updates a project
     *
     * @param project ProjectDomain to save
     * @return ID of the upserted project
     */
    suspend operator fun invoke(project: ProjectDomain): Long
}

/*
 * Implements the api-level UpsertProjectUseCase by passing the ProjectDomain to the repository's
 * upsert and returning the repository's Long result unchanged.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.api.usecase.UpsertProjectUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class UpsertProjectUseCaseImpl(
    private val projectRepository: ProjectRepository
) : UpsertProjectUseCase {
    override suspend operator fun invoke(project: ProjectDomain): Long {
        return projectRepository.upsert(project)
    }
}

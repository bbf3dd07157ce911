/*
 * Exposes the repository's active-project URL flow. The repository's non-null String flow is
 * widened to the nullable type that the interface declares.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectUrlUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class GetActiveProjectUrlUseCaseImpl(
    private val projectRepository: ProjectRepository,
) : GetActiveProjectUrlUseCase {
    override fun invoke() = projectRepository.getActiveProjectUrlFlow()
}

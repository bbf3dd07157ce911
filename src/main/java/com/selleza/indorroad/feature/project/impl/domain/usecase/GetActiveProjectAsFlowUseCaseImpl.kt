/*
 * Exposes the repository's active-project flow as is, so collectors get null whenever no project
 * is active.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class GetActiveProjectAsFlowUseCaseImpl(
    private val projectRepository: ProjectRepository,
) : GetActiveProjectAsFlowUseCase {
    override fun invoke() = projectRepository.getActiveProjectFlow()
}

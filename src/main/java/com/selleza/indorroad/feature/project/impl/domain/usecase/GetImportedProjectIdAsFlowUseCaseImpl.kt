package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.api.usecase.GetImportedProjectIdAsFlowUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class GetImportedProjectIdAsFlowUseCaseImpl(
    private val projectRepository: ProjectRepository,
) : GetImportedProjectIdAsFlowUseCase {
    /**
     * Emits 0 when no imported ID is stored, such as after deleteImportedProjectId.
     */
    override fun invoke() = projectRepository.getImportedProjectId()
}

/*
 * Exposes the repository's flow of all projects as is, so each new list the repository emits
 * reaches collectors.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.api.usecase.GetAllProjectAsFlowUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class GetAllProjectAsFlowUseCaseImpl(
    private val projectRepository: ProjectRepository,
) : GetAllProjectAsFlowUseCase {
    override fun invoke() = projectRepository.selectAllProjectsAsFlow()
}

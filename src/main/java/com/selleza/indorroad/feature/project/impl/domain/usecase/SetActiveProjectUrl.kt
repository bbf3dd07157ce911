/*
 * Passes a project URL to the repository's setActiveProjectUrl and returns the Boolean it reports,
 * unchanged.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class SetActiveProjectUrl (
    private val projectRepository: ProjectRepository
) {
    suspend operator fun invoke(projectUrl: String): Boolean {
        return projectRepository.setActiveProjectUrl(projectUrl)
    }
}

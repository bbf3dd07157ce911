/*
 * Activates a project by id, then saves its URL as the active one, returning true only when both
 * repository calls succeed.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class SetProjectAsActiveUseCase(private val projectRepository: ProjectRepository) {

    suspend operator fun invoke(projectId: Int, projectUrl: String): Boolean {
        val isActiveChanged = projectRepository.setProjectAsActive(projectId)
        // The URL is written only after the id change succeeds; otherwise it is left untouched and
        // false comes back.
        return if (isActiveChanged) {
            projectRepository.setActiveProjectUrl(projectUrl)
        } else{
            false
        }
    }
}

/*
 * Clears the active project through the repository's deactivateProject, with no arguments, and
 * returns its Boolean result.
 */
package com.selleza.indorroad.feature.project.impl.domain.usecase

import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository

class SetProjectAsNotActiveUseCase(private val projectRepository: ProjectRepository) {
    suspend operator fun invoke(): Boolean {
        return projectRepository.deactivateProject()
    }
}

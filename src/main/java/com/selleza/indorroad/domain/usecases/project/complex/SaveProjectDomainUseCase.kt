/*
 * Saves a ready-built ProjectDomain and returns its upserted id as an Int. It first looks up a
 * project with the same name and throws if that name is taken. It then updates the active server
 * URL for an active project and only then upserts.
 */
package com.selleza.indorroad.domain.usecases.project.complex

import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.api.usecase.UpsertProjectUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetActiveProjectUrl

class SaveProjectDomainUseCase(
    private val upsertProjectUseCase: UpsertProjectUseCase,
    private val projectRepository: ProjectRepository,
    private val setActiveProjectUrl: SetActiveProjectUrl,
) {

    companion object {
        private const val TAG = "SaveProjectUseCase"
    }

    suspend operator fun invoke(project: ProjectDomain): Int {
        val otherProject = projectRepository.selectByName(project.name)

        // A new project (id 0) may not reuse any existing name.
        if (project.id == 0 && otherProject != null) {
            throw Exception("Проект с названием: \"${project.name}\" существует. Поменяйте название.")
        }

        // An existing project may keep its own name: saving id 5 passes against a match with id 5
        // and throws against a match with id 7.
        if (otherProject != null && otherProject.id != project.id) {
            throw Exception("Проект с таким названием(${project.name}) уже существует")
        }

        if (project.isActive) setActiveProjectUrl(project.urlIndorRoadServer)

        return upsertProjectUseCase(project).toInt()
    }
}

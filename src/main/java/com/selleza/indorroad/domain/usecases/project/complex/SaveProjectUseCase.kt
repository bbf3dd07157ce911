/*
 * Turns a ProjectCardUi into a ProjectDomain and upserts it, returning the id as a Result. It
 * reports an empty or duplicate name as Result.failure rather than throwing. After the checks it
 * updates the active server URL for an active project, logs the id and name, and builds the domain
 * model before upserting.
 */
package com.selleza.indorroad.domain.usecases.project.complex

import android.util.Log
import com.selleza.indorroad.feature.project.api.model.ProjectDomain
import com.selleza.indorroad.feature.project.api.usecase.UpsertProjectUseCase
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetActiveProjectUrl
import com.selleza.indorroad.presentation.ui.project.card.ProjectCardUi
import java.time.ZonedDateTime
import java.util.UUID

class SaveProjectUseCase(
    private val upsertProjectUseCase: UpsertProjectUseCase,
    private val projectRepository: ProjectRepository,
    private val setActiveProjectUrl: SetActiveProjectUrl,
) {

    companion object {
        private const val TAG = "SaveProjectUseCase"
    }

    suspend operator fun invoke(project: ProjectCardUi): Result<Int> {
        val otherProject = projectRepository.selectByName(project.name)

        // This runs after the name lookup, so the lookup still happens for an empty name.
        if (project.name.isEmpty()) {
            return Result.failure(Exception("Название проекта не может быть пустым"))
        }

        if (project.id == 0 && otherProject != null) {
            return Result.failure(Exception("Дублирование имени проекта"))
        }

        // A project keeps its own name: id 5 matching id 5 passes, while id 5 matching id 7 fails.
        if (otherProject != null && otherProject.id != project.id) {
            return Result.failure(Exception("Проект с таким названием уже существует"))
        }

        if (project.isActive) setActiveProjectUrl(project.urlIndorRoadServer)

        // The token is left out of the log
        Log.i(TAG, "id=${project.id}, name=${project.name}")
        // An existing project keeps its external id, a new one gets a fresh id
        val externalId = projectRepository.selectById(project.id)?.externalId ?: UUID.randomUUID()
        // Fields are copied as they are, except that updatedTs falls back to the current time and
        // externalId comes from the lookup above.
        val projectDomain = project.let {
            ProjectDomain(
                id = it.id,
                surveyId = it.surveyId,
                name = it.name,
                startComment = it.startComment,
                finishComment = it.finishComment,
                urlIndorRoadServer = it.urlIndorRoadServer,
                token = it.token,
                updatedTs = it.updatedTs ?: ZonedDateTime.now(),
                isImportedFromIndorRoad = it.isImportedFromIndorRoad,
                isImportedRoadObjectsUpdated = it.isImportedRoadObjectsUpdated,
                isActive = it.isActive,
                startDate = it.startDate,
                finishDate = it.finishDate,
                externalId = externalId
            )
        }

        // An exception thrown by the upsert propagates instead of becoming a Result.failure.
        return Result.success(upsertProjectUseCase(projectDomain).toInt())
    }
}

/*
 * Deletes a project by first removing files attached to its pipes, distance marks and abstract
 * marks, then the project record. Each step runs in order inside one coroutineScope. Each kind's
 * file deletions are launched concurrently and joined before the next kind is fetched. If a child
 * fails, coroutineScope cancels its siblings and rethrows, so deleteById is not reached.
 */
package com.selleza.indorroad.domain.usecases.project.complex

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetProjectAsNotActiveUseCase
import com.selleza.indorroad.presentation.ui.project.card.ProjectCardUi
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch

class DeleteProjectUseCase(
    val setProjectAsNotActiveUseCase: SetProjectAsNotActiveUseCase,
    val pipeRepository: PipeRepository,
    val distanceMarkRepository: DistanceMarkRepository,
    val abstractMarkRepository: AbstractMarkRepository,
    val projectRepository: ProjectRepository
) {
    suspend operator fun invoke(project: ProjectCardUi) {
        coroutineScope {
            if (project.isActive) {
                // Called with no project id, and only when the card is flagged active.
                setProjectAsNotActiveUseCase()
            }
            // One child coroutine per pipe. An empty list produces no jobs, and joinAll returns at
            // once.
            pipeRepository
                .selectAllByProject(project.id)
                .map { pipe ->
                    launch {
                        pipeRepository.deleteFilesByPipeId(pipeId = pipe.id)
                    }
                }.joinAll()
            distanceMarkRepository
                .selectAllByProject(project.id)
                .map { distanceMark ->
                    launch {
                        distanceMarkRepository.deleteFilesByDistanceMarkId(distanceMark.id)
                    }
                }.joinAll()
            abstractMarkRepository
                .selectAllByProject(project.id)
                .map { abstractMark ->
                    launch {
                        abstractMarkRepository.deleteFilesByAbstractMarkId(abstractMark.id)
                    }
                }.joinAll()
            // Reached only after all three joinAll calls have completed without a failure.
            projectRepository.deleteById(
                projectId = project.id
            )
        }
    }
}

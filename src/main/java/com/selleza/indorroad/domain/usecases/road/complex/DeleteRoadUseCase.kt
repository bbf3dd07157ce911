/*
 * Deletes a road and everything attached to it, in a fixed order on a background coroutine. It
 * clears the active-road flag if needed, removes the files of the road's pipes, distance marks and
 * abstract marks, deletes its axis KML set, and finally deletes the road itself.
 */
package com.selleza.indorroad.domain.usecases.road.complex

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.kml.set.complex.DeleteKmlSetByIdUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.indorroad.feature.road.impl.domain.usecase.DeleteRoadByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DeleteRoadUseCase(
    private val roadRepository: RoadRepository,
    private val getActiveRoadAsFlowUseCase: GetActiveRoadAsFlowUseCase,
    private val getRoadByIdUseCase: GetRoadByIdUseCase,
    private val deleteRoadByIdUseCase: DeleteRoadByIdUseCase,
    private val deleteKmlSetByIdUseCase: DeleteKmlSetByIdUseCase,
    private val pipeRepository: PipeRepository,
    private val abstractMarkRepository: AbstractMarkRepository,
    private val distanceMarkRepository: DistanceMarkRepository
) {
    /**
     * Runs in a new IO scope rather than the caller's, so cancelling the caller does not cancel
     * this work; join the returned Job to wait for it to finish.
     */
    suspend operator fun invoke(id: Int): Job = CoroutineScope(Dispatchers.IO).launch {
        val activeRoad = getActiveRoadAsFlowUseCase().first()
        if (activeRoad?.id == id) roadRepository.deactivateRoad()

        val pipes = pipeRepository.selectAllByRoadId(id)
        // Each group's file deletions run concurrently, and joinAll waits for them before the next
        // group starts; null pipe entries are skipped.
        pipes.filterNotNull().map {
            launch { pipeRepository.deleteFilesByPipeId(it.id) }
        }.joinAll()

        val distanceMarks = distanceMarkRepository.selectAllByRoadId(id)
        distanceMarks.map {
            launch { distanceMarkRepository.deleteFilesByDistanceMarkId(it.id) }
        }.joinAll()

        val abstractMarks = abstractMarkRepository.selectAllByRoad(id)
        abstractMarks.map {
            launch { abstractMarkRepository.deleteFilesByAbstractMarkId(it.id) }
        }.joinAll()

        // The road is read before it is deleted because its axisKmlId is only reachable through
        // that record; a missing road or a null id skips this step.
        getRoadByIdUseCase(id)?.axisKmlId?.let {
            deleteKmlSetByIdUseCase(it)
        }
        deleteRoadByIdUseCase(id)
    }
}

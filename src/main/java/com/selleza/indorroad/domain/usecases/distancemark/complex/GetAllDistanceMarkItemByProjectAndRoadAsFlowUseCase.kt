/*
 * Builds a live list of distance mark items for one project and road, setting hasPhoto on each
 * item. combine emits only after both flows have emitted once, then re-emits on every change to
 * either.
 */
package com.selleza.indorroad.domain.usecases.distancemark.complex

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkListItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class GetAllDistanceMarkItemByProjectAndRoadAsFlowUseCase(
    private val distanceMarkRepository: DistanceMarkRepository,
) {
    operator fun invoke(
        projectId: Int,
        roadId: Int
    ): Flow<List<DistanceMarkListItem>> {
        return combine(
            distanceMarkRepository.selectAllListItemByProjectAndRoadAsFlow(projectId, roadId),
            distanceMarkRepository.getAllDistanceMarksPhotos()
        ) { allDistanceMarks, photos ->
            val photoDistanceMarkIds = photos.map { it.distanceMarkId }.toHashSet()
            // hasPhoto is true for marks with at least one photo. The HashSet keeps each lookup
            // constant-time.
            allDistanceMarks.map { item ->
                item.copy(hasPhoto = photoDistanceMarkIds.contains(item.id))
            }
        }
    }
}

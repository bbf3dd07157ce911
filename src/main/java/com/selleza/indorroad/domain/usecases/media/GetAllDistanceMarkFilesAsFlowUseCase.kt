/*
 * Exposes a Flow of the files attached to one distance mark, taken from the distance mark
 * repository.
 */
package com.selleza.indorroad.domain.usecases.media

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import kotlinx.coroutines.flow.Flow

class GetAllDistanceMarkFilesAsFlowUseCase(
    private val distanceMarkRepository: DistanceMarkRepository
) {
    /**
     * Returns the repository Flow directly; the collector's context decides where collection runs.
     */
    operator fun invoke(distanceMarkId: Int): Flow<List<MediaFileDomain>> =
        distanceMarkRepository.selectFilesByDistanceMarkIdFlow(distanceMarkId)
}

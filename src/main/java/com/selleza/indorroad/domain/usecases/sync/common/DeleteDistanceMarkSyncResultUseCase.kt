/*
 * Asks the distance mark repository to delete the stored synchronization result for one project,
 * given by its id.
 */
package com.selleza.indorroad.domain.usecases.sync.common

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository

class DeleteDistanceMarkSyncResultUseCase(
    private val distanceMarkRepository: DistanceMarkRepository
) {

    suspend operator fun invoke(projectId: Int) {
        distanceMarkRepository.deleteSynchronizationResult(projectId)
    }

}

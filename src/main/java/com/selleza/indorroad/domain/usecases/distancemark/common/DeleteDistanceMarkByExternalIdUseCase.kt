/*
 * Deletes a distance mark by its UUID external id, passing the id straight to the repository's
 * delete call.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import java.util.UUID

class DeleteDistanceMarkByExternalIdUseCase(
    private val distanceMarkRepository: DistanceMarkRepository
) {
    suspend operator fun invoke(externalId: UUID) {
        distanceMarkRepository.deleteByExternalId(externalId)
    }
}

/*
 * Fetches one distance mark by its UUID external id and returns the repository's
 * selectByExternalId result untouched.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import java.util.UUID

class GetDistanceMarkByUUIDUseCase(
    private val distanceMarkRepository: DistanceMarkRepository
) {
    suspend operator fun invoke(externalId: UUID) =
        distanceMarkRepository.selectByExternalId(externalId = externalId)
}

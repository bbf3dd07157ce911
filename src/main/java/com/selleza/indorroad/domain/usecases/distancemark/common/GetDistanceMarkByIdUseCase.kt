/*
 * Fetches one distance mark by its numeric id and returns whatever the repository's selectById
 * yields.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository

class GetDistanceMarkByIdUseCase(
    private val distanceMarkRepository: DistanceMarkRepository
) {
    suspend operator fun invoke(distanceMarkId: Int) =
        distanceMarkRepository.selectById(distanceMarkId = distanceMarkId)
}

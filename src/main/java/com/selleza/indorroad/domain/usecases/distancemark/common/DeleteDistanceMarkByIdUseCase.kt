/*
 * Deletes a distance mark by its numeric id through a single suspending repository call.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository

class DeleteDistanceMarkByIdUseCase(
    private val distanceMarkRepository: DistanceMarkRepository
) {
    suspend operator fun invoke(distanceMarkId: Int) {
        distanceMarkRepository.deleteById(distanceMarkId)
    }
}

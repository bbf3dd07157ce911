/*
 * Gets the photo count for one distance mark as an Int from the repository, rather than by
 * filtering a file list.
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository

class GetNumberOfPhotoByDistanceMarkIdUseCase(
    private val distanceMarkRepository: DistanceMarkRepository
) {
    suspend operator fun invoke(distanceMarkId: Int): Int =
        distanceMarkRepository.getNumberOfPhotoByDistanceMarkId(distanceMarkId)
}

/*
 * Loads the files attached to one distance mark as a single list, unlike the Flow-based variant.
 */
package com.selleza.indorroad.domain.usecases.media

import com.selleza.indorroad.core.model.MediaFileDomain
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetAllDistanceMarkFilesUseCase (
    private val distanceMarkRepository: DistanceMarkRepository
) {
    suspend operator fun invoke(distanceMarkId: Int): List<MediaFileDomain> =
        withContext(Dispatchers.IO) {
            distanceMarkRepository.selectFilesByDistanceMarkId(
                distanceMarkId
            )
        }
}

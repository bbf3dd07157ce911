/*
 * Deletes a distance mark with its files: the repository first removes the file records and stored
 * files, then the delegated use case deletes the mark, both on the IO dispatcher.
 */
package com.selleza.indorroad.domain.usecases.distancemark.complex

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.DeleteDistanceMarkByIdUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeleteDistanceMarkWithFilesUseCase(
    private val distanceMarkRepository: DistanceMarkRepository,
    private val deleteDistanceMarkByIdUseCase: DeleteDistanceMarkByIdUseCase,
) {
    suspend operator fun invoke(distanceMarkId: Int) {
        withContext(Dispatchers.IO) {
            distanceMarkRepository.deleteFilesFromDbAndInternalStorageByDistanceMarkId(
                distanceMarkId
            )
            // Runs only after file removal returns, so an exception there leaves the mark in
            // place.
            deleteDistanceMarkByIdUseCase(distanceMarkId)
        }
    }
}

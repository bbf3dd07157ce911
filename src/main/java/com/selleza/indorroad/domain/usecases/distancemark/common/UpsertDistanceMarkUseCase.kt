/*
 * Saves a distance mark through the repository and returns the repository's Long result, first
 * giving the mark a random external id when its id equals UUID(0, 0).
 */
package com.selleza.indorroad.domain.usecases.distancemark.common

import android.util.Log
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import java.util.UUID
import javax.inject.Inject

class UpsertDistanceMarkUseCase @Inject constructor(
    private val distanceMarkRepository: DistanceMarkRepository
) {
    suspend operator fun invoke(distanceMark: DistanceMarkDomain): Long {
        Log.i(TAG,"$distanceMark")
        // Any other externalId is kept, so a mark that already has one keeps it across upserts,
        // and copy leaves the other fields as passed.
        val distanceMarkWithExternalId = distanceMark.copy(
            externalId = if (distanceMark.externalId == UUID(0, 0)) UUID.randomUUID() else distanceMark.externalId
        )
        Log.i(TAG, "distanceMarkWithExternalId $distanceMarkWithExternalId")

        return distanceMarkRepository.upsert(distanceMarkWithExternalId)
    }

    companion object {
        private const val TAG = "UpsertDistanceMarkUseCase"
    }
}

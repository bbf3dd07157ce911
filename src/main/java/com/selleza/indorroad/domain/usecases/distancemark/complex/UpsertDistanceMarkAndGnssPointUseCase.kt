/*
 * Saves a distance mark, then saves its GNSS points under that mark's id and returns the id. An id
 * below 1 marks a new record, so the id returned by the mark upsert is used. Any other id is kept
 * as given, and the points are always written after the mark.
 */
package com.selleza.indorroad.domain.usecases.distancemark.complex

import android.util.Log
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.usecases.distancemark.common.UpsertDistanceMarkUseCase
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain

class UpsertDistanceMarkAndGnssPointUseCase(
    private val upsertDistanceMark: UpsertDistanceMarkUseCase,
    private val upsertPointByDistanceMark: UpsertGnssPointByDistanceMarkUseCase,
) {
    suspend operator fun invoke(
        distanceMarkDomain: DistanceMarkDomain,
        distanceMarkPoints: List<DistanceMarkGnssPointDomain>
    ): Int {
        Log.i(TAG, "invoke: distanceMarkDomain = $distanceMarkDomain")
        val newDistanceMarkId = upsertDistanceMark(distanceMarkDomain)

        Log.i(TAG, "newDistanceMarkId $newDistanceMarkId ")
        // For example, id 0 with an upsert result of 57 stores the points under 57 and returns 57;
        // id 12 gives 12 whatever the upsert returns.
        val distanceMarkId = if (distanceMarkDomain.id < 1) {
            newDistanceMarkId.toInt()
        } else {
            distanceMarkDomain.id
        }
        upsertPointByDistanceMark(
            distanceMarkId = distanceMarkId,
            points = distanceMarkPoints
        )
        return distanceMarkId
    }

    companion object {
        private val TAG = UpsertDistanceMarkWithValidationUseCase::class.simpleName
    }
}

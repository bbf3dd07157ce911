/*
 * Validates a distance mark and, only if that passes, saves the mark and then its GNSS points
 * under the mark's id. A validation error comes back as a failed Result with nothing written. On
 * success the Result holds the id used for the points: the upsert's returned id for a new mark (id
 * below 1), or the mark's own id otherwise.
 */
package com.selleza.indorroad.domain.usecases.distancemark.complex

import android.util.Log
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.usecases.distancemark.common.UpsertDistanceMarkUseCase
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain

class UpsertDistanceMarkWithValidationUseCase(
    private val validateDistanceMarkUseCase: ValidateDistanceMarkUseCase,
    private val upsertDistanceMark: UpsertDistanceMarkUseCase,
    private val upsertPointByDistanceMark: UpsertGnssPointByDistanceMarkUseCase,
) {
    suspend operator fun invoke(
        distanceMarkDomain: DistanceMarkDomain,
        distanceMarkPoints: List<DistanceMarkGnssPointDomain>,
    ): Result<Int> {
        // Only the error is kept; any success value of the validation result is ignored.
        val validationError =
            validateDistanceMarkUseCase(distanceMarkDomain = distanceMarkDomain).exceptionOrNull()
        if (validationError != null) {
            Log.i(TAG, "validate fail: $validationError ")
            return Result.failure(validationError)
        }

        Log.i(TAG, "invoke: distanceMarkDomain = $distanceMarkDomain")
        val newDistanceMarkId = upsertDistanceMark(distanceMarkDomain)

        Log.i(TAG, "newDistanceMarkId $newDistanceMarkId ")
        // For example, id 0 with an upsert result of 57 gives 57, while id 12 stays 12.
        val distanceMarkId = if (distanceMarkDomain.id < 1) newDistanceMarkId.toInt() else distanceMarkDomain.id

        upsertPointByDistanceMark(
            distanceMarkId = distanceMarkId,
            points = distanceMarkPoints
        )
        return Result.success(distanceMarkId)
    }

    companion object {
        private val TAG = UpsertDistanceMarkWithValidationUseCase::class.simpleName
    }
}

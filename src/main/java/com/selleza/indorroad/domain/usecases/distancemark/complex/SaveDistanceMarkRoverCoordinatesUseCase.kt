/*
 * Applies a batch of rover GNSS points to one matching distance mark. The first point's number is
 * matched against each mark's kmValue. If a mark matches, its earlier point info is cleared and a
 * SUCCESS import state is recorded. The mark is then saved with that point's coordinates and a
 * fresh timestamp, and the whole point batch is stored. The clear runs first, so it cannot remove
 * the state or points written after it.
 */
package com.selleza.indorroad.domain.usecases.distancemark.complex

import android.util.Log
import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain
import com.selleza.indorroad.domain.usecases.distancemark.common.InsertDistanceMarkGnssErrorUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.UpsertDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.rover.SaveRoverCoordinatesUseCase
import com.selleza.indorroad.domain.usecases.rover.complex.AddDistanceMarkPointsInDbUseCase
import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import java.time.ZonedDateTime

class SaveDistanceMarkRoverCoordinatesUseCase(
    private val upsertDistanceMarkUseCase: UpsertDistanceMarkUseCase,
    private val addDistanceMarkPointsInDbUseCase: AddDistanceMarkPointsInDbUseCase,
    private val deleteAllDistanceMarkPointInfoByIdUseCase: DeleteAllDistanceMarkPointInfoByIdUseCase,
    private val insertDistanceMarkGnssErrorUseCase: InsertDistanceMarkGnssErrorUseCase
) : SaveRoverCoordinatesUseCase<DistanceMarkDomain, DistanceMarkGnssPointDomain> {

    companion object {
        private const val TAG = "SaveDistanceMarkRoverCoordinatesUseCase"
    }

    override suspend fun saveCoordinate(
        domainList: List<DistanceMarkDomain>,
        roverPoints: List<DistanceMarkGnssPointDomain>
    ) {
        // An empty point list returns here, before any lookup, logging or write; otherwise only
        // this first point drives the match and the coordinates.
        val formattedRoverPoints = roverPoints.firstOrNull() ?: return
        // For example, a first point with number 12 selects the mark whose kmValue is 12; when
        // several marks share that value, the earliest one in domainList wins.
        val localDistMark = domainList.firstOrNull() { it.kmValue == formattedRoverPoints.number }
        Log.i(TAG, "filterRoverInfo: $roverPoints, localDistMark: $localDistMark")
        // With no matching mark nothing is deleted or written; only the log line above has run.
        if (localDistMark == null) return

        deleteAllDistanceMarkPointInfoByIdUseCase.invoke(localDistMark)
        insertDistanceMarkGnssErrorUseCase.invoke(
            localDistMark.id,
            listOf(GnssPointImportState.SUCCESS)
        )

        // The coordinates come from the first rover point only, and updatedTs records when this
        // import happened.
        val distanceMarkDomain = localDistMark.copy(
            longitude = formattedRoverPoints?.longitude,
            latitude = formattedRoverPoints?.latitude,
            updatedTs = ZonedDateTime.now()
        )

        upsertDistanceMarkUseCase.invoke(distanceMarkDomain)
        // Every point in roverPoints is stored, not just the first one used for matching and
        // coordinates.
        addDistanceMarkPointsInDbUseCase.invoke(roverPoints)
    }
}

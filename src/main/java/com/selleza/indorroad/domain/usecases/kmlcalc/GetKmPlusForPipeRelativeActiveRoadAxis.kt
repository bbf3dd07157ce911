/*
 * Computes a km-plus offset for a location against a road's active axis by gathering the road's
 * axis points, the axis line from the KML set named by activeRoadAxisId, and the road's distance
 * marks, then passing them to KmPlusCalcRepository.
 */
package com.selleza.indorroad.domain.usecases.kmlcalc

import android.net.Uri
import com.selleza.indorroad.common.toCoordinate
import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.repositories.AxisPointsRepository
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.repositories.KmPlusCalcRepository
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.feature.road.impl.domain.RoadRepository
import com.selleza.kmplus_calc.data.KmPlusOffset
import org.locationtech.jts.geom.Coordinate
import org.osmdroid.bonuspack.kml.KmlPlacemark

class GetKmPlusForPipeRelativeActiveRoadAxis(
    private val roadAxisPointsRepository: AxisPointsRepository,
    private val roadRepository: RoadRepository,
    private val kmlSetRepository: KmlSetRepository,
    private val kmlFileProvider: KmlFileProvider,
    private val distanceMarkRepository: DistanceMarkRepository,
    private val kmPlusCalcRepository: KmPlusCalcRepository
) {
    suspend operator fun invoke(
        roadDomainId: Int,
        activeRoadAxisId: Int,
        latitudeForCheck: Double,
        longitudeForCheck: Double
    ): KmPlusOffset? {
        // The active road axis id is used as the KML set id.
        val axisId = roadRepository.getKmlAxisById(roadDomainId) ?: return null
        // Any missing lookup returns null before the calculation.
        val roadAxisPoints = roadAxisPointsRepository.selectByRoadId(roadDomainId) ?: return null
        val kmlSet = kmlSetRepository.selectById(activeRoadAxisId) ?: return null
        val kmlDocument = kmlFileProvider.getKmlDocument(Uri.parse(kmlSet.fileUri))
        // The axis line is the first root item of the KML document; an empty document or a
        // non-placemark item throws here.
        val kmlFeature = kmlDocument.mKmlRoot.mItems[0] as KmlPlacemark
        val distanceMarks = distanceMarkRepository.selectAllByRoadId(roadDomainId)
        // Marks missing a coordinate or km value are dropped; the rest map km value to a
        // longitude-first coordinate, a repeated km keeping the last mark.
        val km = distanceMarks.filter { it.latitude != null && it.longitude != null }
            .filter { it.kmValue != null }
            .associate { mark ->
                mark.kmValue!! to Coordinate(mark.longitude!!, mark.latitude!!)
            }
        // The checked point is also built longitude first.
        return kmPlusCalcRepository.calcKmPlusFromLocationAboutActiveRoadAxis(
            roadAxisPoints,
            kmlFeature.mGeometry.mCoordinates.map { it.toCoordinate() }.toTypedArray(),
            km,
            Coordinate(longitudeForCheck, latitudeForCheck)
        )
    }
}

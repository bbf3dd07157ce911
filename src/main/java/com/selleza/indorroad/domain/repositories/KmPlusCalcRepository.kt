/*
 * Declares kilometre-plus calculation: an object coordinate is placed against a road axis and its
 * kilometre points, and geodesic distance is measured between two coordinates.
 */
package com.selleza.indorroad.domain.repositories

import com.selleza.indorroad.core.database.entities.address.AxisPointsEntity
import com.selleza.kmplus_calc.data.KmPlusOffset
import org.locationtech.jts.geom.Coordinate

interface KmPlusCalcRepository {

    /**
     * The result is nullable, so callers must handle the case where no offset is produced.
     */
    suspend fun calcKmPlusFromLocationAboutActiveRoadAxis(
        roadAxisPoints: AxisPointsEntity,
        geom: Array<Coordinate>,
        kmPoints: Map<Int, Coordinate>,
        objectCoordinate: Coordinate
    ): KmPlusOffset?

    fun getGeodesicDistance(firstCoordinate: Coordinate, secondCoordinate: Coordinate): Double

}

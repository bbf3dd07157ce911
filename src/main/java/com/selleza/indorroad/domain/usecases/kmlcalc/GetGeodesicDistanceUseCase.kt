/*
 * Non-suspending pass-through that asks KmPlusCalcRepository for the geodesic distance between two
 * JTS coordinates and returns it unchanged.
 */
package com.selleza.indorroad.domain.usecases.kmlcalc

import com.selleza.indorroad.domain.repositories.KmPlusCalcRepository
import org.locationtech.jts.geom.Coordinate

class GetGeodesicDistanceUseCase(private val kmPlusCalcRepository: KmPlusCalcRepository) {
    operator fun invoke(firstCoordinate: Coordinate, secondCoordinate: Coordinate): Double =
        kmPlusCalcRepository.getGeodesicDistance(firstCoordinate, secondCoordinate)
}

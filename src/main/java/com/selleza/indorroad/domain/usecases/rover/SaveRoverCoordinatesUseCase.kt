/*
 * Generic contract that saves a list of domain items with rover points.
 */
package com.selleza.indorroad.domain.usecases.rover

interface SaveRoverCoordinatesUseCase<T, R> {
    suspend fun saveCoordinate(domainList: List<T>, roverPoints: List<R>)
}

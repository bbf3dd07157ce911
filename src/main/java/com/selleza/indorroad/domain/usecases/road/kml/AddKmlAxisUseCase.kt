/*
 * Saves the given KML id as the axis of the given road, via the repository.
 */
package com.selleza.indorroad.domain.usecases.road.kml

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class AddKmlAxisUseCase(private val repository: RoadRepository) {
    suspend operator fun invoke(roadId: Int, kmlId: Int) {
        repository.setKmlAxisById(roadId, kmlId)
    }
}

package com.selleza.indorroad.domain.usecases.road.kml

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class GetKmlAxisUseCase(private val repository: RoadRepository) {
    /**
     * Id of the road's axis KML set, or null when the road has none.
     */
    suspend operator fun invoke(roadId: Int): Int? =
        repository.getKmlAxisById(roadId)
}

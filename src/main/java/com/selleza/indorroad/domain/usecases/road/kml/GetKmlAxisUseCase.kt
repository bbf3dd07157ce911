package com.selleza.indorroad.domain.usecases.road.kml

import com.selleza.indorroad.feature.road.impl.domain.RoadRepository

class GetKmlAxisUseCase(private val repository: RoadRepository) {
    /**
     * The result is a non-null Int; any handling of a missing axis lies with the repository.
     */
    suspend operator fun invoke(roadId: Int): Int =
        repository.getKmlAxisById(roadId)
}

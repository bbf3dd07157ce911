package com.selleza.indorroad.domain.usecases.kml.set

import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.repositories.KmlSetRepository

/**
 * Use case для получения списка kml-наборов по id проекта
 */
class GetKmlSetListByProjectIdUseCase(
    private val repository: KmlSetRepository,
) {
    /**
     * A single read of all sets in the project; use the flow variant to observe changes.
     */
    suspend operator fun invoke(projectId: Int): List<KmlSetDomain> =
        repository.selectAllByProjectId(projectId)
}

package com.selleza.indorroad.domain.usecases.kml.set

import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.repositories.KmlSetRepository

/**
 * Use case для получения списка видимых kml-наборов по id проекта
 */
class GetVisibleKmlSetListByProjectIdUseCase(
    private val repository: KmlSetRepository,
) {
    /**
     * A single read; which sets count as visible is decided by the repository.
     */
    suspend operator fun invoke(projectId: Int): List<KmlSetDomain> =
        repository.selectAllVisibleByProjectId(projectId)
}

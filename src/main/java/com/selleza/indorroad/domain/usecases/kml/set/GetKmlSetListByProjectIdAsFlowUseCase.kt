package com.selleza.indorroad.domain.usecases.kml.set

import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import kotlinx.coroutines.flow.Flow

/**
 * Use case для получения списка kml-наборов по id проекта в виде flow
 */
class GetKmlSetListByProjectIdAsFlowUseCase(
    private val repository: KmlSetRepository,
) {
    /**
     * The repository flow is returned as is, so each emission reflects the repository's current
     * sets.
     */
    operator fun invoke(projectId: Int): Flow<List<KmlSetDomain>> =
        repository.selectAllByProjectIdAsFlow(projectId)
}

package com.selleza.indorroad.domain.usecases.kml.set

import com.selleza.indorroad.domain.models.kml.KmlSetDomain
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import kotlinx.coroutines.flow.Flow

/**
 * Use case для получения списка видимых kml-наборов по id проекта в виде flow
 */
class GetVisibleKmlSetListByProjectIdAsFlowUseCase(
    private val repository: KmlSetRepository,
) {
    /**
     * Visibility filtering is left to the repository; the flow re-emits whenever the repository
     * emits.
     */
    operator fun invoke(projectId: Int): Flow<List<KmlSetDomain>> =
        repository.selectAllVisibleByProjectIdAsFlow(projectId)
}

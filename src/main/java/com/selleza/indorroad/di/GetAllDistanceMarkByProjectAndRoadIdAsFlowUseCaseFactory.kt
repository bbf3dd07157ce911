package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Turns the scope's DistanceMarkRepository into a
 * GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase. The object is stateless, so each invocation
 * returns a new use case wrapping the repository instance that Koin resolves.
 */
internal object GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCaseFactory :
    (Scope, ParametersHolder) -> GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase {
        // The lookup uses only the type, so the repository must be bound in Koin without a
        // qualifier; a missing binding makes get throw.
        val distanceMarkRepository = scope.get<DistanceMarkRepository>()
        return GetAllDistanceMarkByProjectAndRoadIdAsFlowUseCase(
            distanceMarkRepository
        )
    }
}

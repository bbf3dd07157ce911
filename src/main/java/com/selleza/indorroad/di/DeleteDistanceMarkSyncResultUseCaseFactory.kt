package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.sync.common.DeleteDistanceMarkSyncResultUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a DeleteDistanceMarkSyncResultUseCase around the scope's DistanceMarkRepository. That
 * repository type is also resolved by other factories in this package, so they all receive
 * whatever single definition Koin holds for it.
 */
internal object DeleteDistanceMarkSyncResultUseCaseFactory :
    (Scope, ParametersHolder) -> DeleteDistanceMarkSyncResultUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): DeleteDistanceMarkSyncResultUseCase {
        // No qualifier is given, so this depends on an unqualified DistanceMarkRepository binding.
        val distanceMarkRepository = scope.get<DistanceMarkRepository>()
        return DeleteDistanceMarkSyncResultUseCase(
            distanceMarkRepository = distanceMarkRepository,
        )
    }
}

package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.DeleteDistanceMarkByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Supplies Koin with a builder for DeleteDistanceMarkByIdUseCase. It fetches the
 * DistanceMarkRepository from the scope and hands it over positionally.
 */
internal object DeleteDistanceMarkByIdUseCaseFactory :
    (Scope, ParametersHolder) -> DeleteDistanceMarkByIdUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): DeleteDistanceMarkByIdUseCase {
        // Plain type lookup. If no DistanceMarkRepository is registered, get throws instead of
        // returning null.
        val distanceMarkRepository = scope.get<DistanceMarkRepository>()
        return DeleteDistanceMarkByIdUseCase(
            distanceMarkRepository
        )
    }
}

/*
 * Koin definition function that builds GetDistanceMarkByIdUseCase around the
 * DistanceMarkRepository bound in the calling scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarkByIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDistanceMarkByIdUseCaseFactory :
    Function2<Scope, ParametersHolder, GetDistanceMarkByIdUseCase> {
    /**
     * Resolution runs on every invoke, and scope.get throws if no unqualified
     * DistanceMarkRepository is bound.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetDistanceMarkByIdUseCase = GetDistanceMarkByIdUseCase(scope.get<DistanceMarkRepository>(null, null))
}

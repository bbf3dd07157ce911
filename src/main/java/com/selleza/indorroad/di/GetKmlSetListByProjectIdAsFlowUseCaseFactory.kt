/*
 * Wires GetKmlSetListByProjectIdAsFlowUseCase to the KmlSetRepository that the Koin scope
 * resolves.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetListByProjectIdAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 of Scope and ParametersHolder gives this object the same shape as a Koin
 * definition, so it can stand in for an inline definition lambda.
 */
internal object GetKmlSetListByProjectIdAsFlowUseCaseFactory : Function2<Scope, ParametersHolder, GetKmlSetListByProjectIdAsFlowUseCase> {
    override fun invoke(injectedScope: Scope, injectedParams: ParametersHolder) =
        GetKmlSetListByProjectIdAsFlowUseCase(
            repository = injectedScope.get<KmlSetRepository>(),
        )
}

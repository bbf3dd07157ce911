/*
 * Builds GetVisibleKmlSetListByProjectIdAsFlowUseCase, handing it the KmlSetRepository that the
 * Koin scope resolves.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.set.GetVisibleKmlSetListByProjectIdAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * As a stateless Kotlin object it exists once, and every call to invoke produces a separate use
 * case that shares whichever repository the scope returns.
 */
internal object GetVisibleKmlSetListByProjectIdAsFlowUseCaseFactory : Function2<Scope, ParametersHolder, GetVisibleKmlSetListByProjectIdAsFlowUseCase> {
    override fun invoke(injectedScope: Scope, injectedParams: ParametersHolder) =
        GetVisibleKmlSetListByProjectIdAsFlowUseCase(
            repository = injectedScope.get<KmlSetRepository>(),
        )
}

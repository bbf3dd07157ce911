/*
 * Creates GetVisibleKmlSetListByProjectIdUseCase from the KmlSetRepository resolved out of the
 * Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.set.GetVisibleKmlSetListByProjectIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetVisibleKmlSetListByProjectIdUseCaseFactory : Function2<Scope, ParametersHolder, GetVisibleKmlSetListByProjectIdUseCase> {
    /**
     * The use case is built only from scope lookups, so resolving it succeeds exactly when a
     * KmlSetRepository definition is reachable from injectedScope.
     */
    override fun invoke(injectedScope: Scope, injectedParams: ParametersHolder) =
        GetVisibleKmlSetListByProjectIdUseCase(
            repository = injectedScope.get<KmlSetRepository>(),
        )
}

/*
 * Provides SetKmlSetVisibilityUseCase with the KmlSetRepository resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.set.SetKmlSetVisibilityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetKmlSetVisibilityUseCaseFactory : Function2<Scope, ParametersHolder, SetKmlSetVisibilityUseCase> {
    /**
     * Construction needs nothing besides the repository, so a KmlSetRepository definition
     * reachable from injectedScope is the only precondition.
     */
    override fun invoke(injectedScope: Scope, injectedParams: ParametersHolder) =
        SetKmlSetVisibilityUseCase(
            repository = injectedScope.get<KmlSetRepository>(),
        )
}

/*
 * Provides SetKmlSetColorUseCase with the KmlSetRepository taken from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.set.SetKmlSetColorUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetKmlSetColorUseCaseFactory : Function2<Scope, ParametersHolder, SetKmlSetColorUseCase> {
    /**
     * Each invocation yields a new use case, while the repository instance it receives is whatever
     * the scope resolves.
     */
    override fun invoke(injectedScope: Scope, injectedParams: ParametersHolder) =
        SetKmlSetColorUseCase(
            repository = injectedScope.get<KmlSetRepository>(),
        )
}

/*
 * Supplies GetKmlSetByIdUseCase with the KmlSetRepository resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKmlSetByIdUseCaseFactory : Function2<Scope, ParametersHolder, GetKmlSetByIdUseCase> {
    /**
     * The expression body returns a new use case on each call, and its inferred type is the
     * Function2 result type.
     */
    override fun invoke(injectedScope: Scope, injectedParams: ParametersHolder) =
        GetKmlSetByIdUseCase(
            repository = injectedScope.get<KmlSetRepository>(),
        )
}

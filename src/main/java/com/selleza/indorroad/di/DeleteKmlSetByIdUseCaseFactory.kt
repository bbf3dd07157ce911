/*
 * Creates a DeleteKmlSetByIdUseCase from a KmlFileProvider and a KmlSetRepository, each taken from
 * the Koin scope supplied at resolution time.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.set.complex.DeleteKmlSetByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteKmlSetByIdUseCaseFactory : Function2<Scope, ParametersHolder, DeleteKmlSetByIdUseCase> {
    /**
     * The lookups run in the order written, KmlFileProvider first, and a missing definition for
     * either aborts construction with a Koin exception.
     */
    override fun invoke(injectedScope: Scope, injectedParams: ParametersHolder) =
        DeleteKmlSetByIdUseCase(
            kmlFileProvider = injectedScope.get<KmlFileProvider>(),
            repository = injectedScope.get<KmlSetRepository>(),
        )
}

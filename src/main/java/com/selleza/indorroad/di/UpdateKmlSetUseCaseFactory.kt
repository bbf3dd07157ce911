/*
 * Builds UpdateKmlSetUseCase from the KmlSetRepository and a KmlFileProvider, both resolved
 * through the given Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.set.complex.UpdateKmlSetUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpdateKmlSetUseCaseFactory : Function2<Scope, ParametersHolder, UpdateKmlSetUseCase> {
    /**
     * The repository is looked up before the file provider; if either lookup fails, Koin throws
     * and invoke returns nothing.
     */
    override fun invoke(
        injectedScope: Scope,
        injectedParams: ParametersHolder,
    ) = UpdateKmlSetUseCase(
        repository = injectedScope.get<KmlSetRepository>(),
        kmlFileProvider = injectedScope.get<KmlFileProvider>(),
    )
}

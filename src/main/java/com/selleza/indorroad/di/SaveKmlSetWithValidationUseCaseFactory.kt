/*
 * Assembles SaveKmlSetWithValidationUseCase from three scope-resolved collaborators: the
 * KmlSetRepository, a KmlFileProvider and a LocalFileProvider.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.set.complex.SaveKmlSetWithValidationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveKmlSetWithValidationUseCaseFactory : Function2<Scope, ParametersHolder, SaveKmlSetWithValidationUseCase> {
    /**
     * The three get calls run in the order written, repository first; the first one with no Koin
     * definition throws, so the later lookups never happen and no use case is returned.
     */
    override fun invoke(
        injectedScope: Scope,
        injectedParams: ParametersHolder,
    ) = SaveKmlSetWithValidationUseCase(
        repository = injectedScope.get<KmlSetRepository>(),
        kmlFileProvider = injectedScope.get<KmlFileProvider>(),
        localFileProvider = injectedScope.get<LocalFileProvider>(),
    )
}

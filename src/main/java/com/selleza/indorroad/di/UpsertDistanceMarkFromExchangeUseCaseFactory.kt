/*
 * Builds the use case that imports distance marks from exchange data. The upsert collaborator
 * stores the mark together with its GNSS point.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertDistanceMarkFromExchangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpsertDistanceMarkFromExchangeUseCaseFactory :
    Function2<Scope, ParametersHolder, UpsertDistanceMarkFromExchangeUseCase> {
    /**
     * The seven collaborators are resolved from the scope by parameter type, mirroring the
     * abstract-mark import factory. A missing definition throws at this call.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UpsertDistanceMarkFromExchangeUseCase =
        UpsertDistanceMarkFromExchangeUseCase(
            exchangeFileProvider = scope.get(),
            deleteDistanceMarkByExternalIdUseCase = scope.get(),
            upsertDistanceMarkAndGnssPointUseCase = scope.get(),
            addPhotoFileUseCase = scope.get(),
            addAudioFileUseCase = scope.get(),
            getDocumentByExchangeDescriptionUseCase = scope.get(),
            getDistanceMarkByUUIDUseCase = scope.get(),
        )
}

/*
 * Builds the use case that imports abstract marks from exchange data. It resolves seven
 * collaborators from the Koin scope: the exchange file provider, deletion by external id, upsert,
 * photo and audio attachment, document lookup by exchange description, and lookup by UUID.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertAbstractMarkFromExchangeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpsertAbstractMarkFromExchangeUseCaseFactory :
    Function2<Scope, ParametersHolder, UpsertAbstractMarkFromExchangeUseCase> {
    /**
     * Arguments are named, so their order here does not change the binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpsertAbstractMarkFromExchangeUseCase =
        UpsertAbstractMarkFromExchangeUseCase(
            exchangeFileProvider = scope.get(),
            deleteAbstractMarkByExternalIdUseCase = scope.get(),
            upsertAbstractMarkUseCase = scope.get(),
            addPhotoFileUseCase = scope.get(),
            addAudioFileUseCase = scope.get(),
            getDocumentByExchangeDescriptionUseCase = scope.get(),
            getAbstractMarkByUUIDUseCase = scope.get(),
        )
}

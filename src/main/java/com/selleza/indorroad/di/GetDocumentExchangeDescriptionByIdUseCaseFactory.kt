/*
 * Builds the use case that maps a document id to its exchange description, backed by the scope's
 * DocumentTypeRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DocumentTypeRepository
import com.selleza.indorroad.domain.usecases.documenttype.GetDocumentExchangeDescriptionByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDocumentExchangeDescriptionByIdUseCaseFactory :
    Function2<Scope, ParametersHolder, GetDocumentExchangeDescriptionByIdUseCase> {
    /**
     * Fails with Koin's resolution error if no DocumentTypeRepository is registered, and the
     * parameters holder is not consulted.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetDocumentExchangeDescriptionByIdUseCase(
        scope.get<DocumentTypeRepository>()
    )
}

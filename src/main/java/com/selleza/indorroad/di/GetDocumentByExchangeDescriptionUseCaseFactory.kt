/*
 * Builds the use case that looks up a document by its exchange description, backed by the scope's
 * DocumentTypeRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DocumentTypeRepository
import com.selleza.indorroad.domain.usecases.documenttype.GetDocumentByExchangeDescriptionUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The object holds no state and all its input arrives through invoke, so one instance serves every
 * resolution.
 */
internal object GetDocumentByExchangeDescriptionUseCaseFactory :
    Function2<Scope, ParametersHolder, GetDocumentByExchangeDescriptionUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetDocumentByExchangeDescriptionUseCase(
        scope.get<DocumentTypeRepository>()
    )
}

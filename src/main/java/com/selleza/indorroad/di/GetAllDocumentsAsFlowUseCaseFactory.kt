/*
 * Wires the document-listing flow use case to the DocumentTypeRepository in the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DocumentTypeRepository
import com.selleza.indorroad.domain.usecases.documenttype.GetAllDocumentsAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its Function2 type over Scope and ParametersHolder equals Koin's definition type, so the object
 * can stand in for a definition lambda.
 */
internal object GetAllDocumentsAsFlowUseCaseFactory :
    Function2<Scope, ParametersHolder, GetAllDocumentsAsFlowUseCase> {
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetAllDocumentsAsFlowUseCase(
        scope.get<DocumentTypeRepository>()
    )
}

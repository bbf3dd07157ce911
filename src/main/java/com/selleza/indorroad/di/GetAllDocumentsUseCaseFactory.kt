/*
 * Builds GetAllDocumentsUseCase from the DocumentTypeRepository in the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DocumentTypeRepository
import com.selleza.indorroad.domain.usecases.documenttype.GetAllDocumentsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllDocumentsUseCaseFactory :
    Function2<Scope, ParametersHolder, GetAllDocumentsUseCase> {
    /**
     * The repository is resolved on each invocation from whichever scope Koin passes in, and
     * injection parameters are ignored.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetAllDocumentsUseCase(
        scope.get<DocumentTypeRepository>()
    )
}

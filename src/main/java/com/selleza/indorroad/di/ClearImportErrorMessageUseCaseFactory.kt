/*
 * Gives Koin a way to build a ClearImportErrorMessageUseCase: it looks up one qualified dependency
 * in the given scope and passes it to the constructor.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.sync.common.ClearImportErrorMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ClearImportErrorMessageUseCaseFactory : (Scope, ParametersHolder) -> ClearImportErrorMessageUseCase {
    /**
     * Each call builds a new use case. The qualifier must match the name the dependency was
     * registered under, or resolution throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ClearImportErrorMessageUseCase {
        // The DataStore type is inferred from the use case constructor
        return ClearImportErrorMessageUseCase(
            scope.get(qualifier = named(name = "DATASTORE_INDOR_PROTOBUF"))
        )
    }
}

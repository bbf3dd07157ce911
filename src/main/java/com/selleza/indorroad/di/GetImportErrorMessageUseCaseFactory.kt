package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.sync.common.GetImportErrorMessageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Builds GetImportErrorMessageUseCase from the qualified store in the scope. It reads the same
 * named dependency that the clear-error factory injects, so both work on one stored message.
 */
internal object GetImportErrorMessageUseCaseFactory : (Scope, ParametersHolder) -> GetImportErrorMessageUseCase {
    /**
     * Here named is called positionally, which is the same as using name = in the sibling
     * factories.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetImportErrorMessageUseCase {
        // The DataStore type is inferred from the use case constructor
        return GetImportErrorMessageUseCase(
            scope.get(qualifier = named("DATASTORE_INDOR_PROTOBUF"))
        )
    }
}

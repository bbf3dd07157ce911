/*
 * Makes a fresh ClearSelectedRoadsForImportUseCase on each invoke. It wires in the store that Koin
 * holds under a fixed qualifier, found in the caller's scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.sync.common.ClearSelectedRoadsForImportUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object ClearSelectedRoadsForImportUseCaseFactory : (Scope, ParametersHolder) -> ClearSelectedRoadsForImportUseCase {
    /**
     * The qualifier string must match the one used at registration. Otherwise Koin finds no
     * definition and the call throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): ClearSelectedRoadsForImportUseCase {
        // The DataStore type is inferred from the use case constructor
        return ClearSelectedRoadsForImportUseCase(
            scope.get(qualifier = named(name = "DATASTORE_INDOR_PROTOBUF"))
        )
    }
}

package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.sync.common.SelectRoadForImportUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Constructs SelectRoadForImportUseCase on top of the same qualified store that the other
 * import-selection factories read and clear.
 */
internal object SelectRoadForImportUseCaseFactory : (Scope, ParametersHolder) -> SelectRoadForImportUseCase {
    /**
     * The qualifier must match the registration name exactly, or Koin cannot resolve the
     * constructor argument.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): SelectRoadForImportUseCase {
        // The DataStore type is inferred from the use case constructor
        return SelectRoadForImportUseCase(
            scope.get(qualifier = named(name = "DATASTORE_INDOR_PROTOBUF"))
        )
    }
}

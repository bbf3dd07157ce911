package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.sync.common.GetIsRoadObjectsDuplicatesExistUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * Provides GetIsRoadObjectsDuplicatesExistUseCase, wiring in the store registered under the shared
 * qualifier used by the import factories. Every invocation returns a new use case.
 */
internal object GetIsRoadObjectsDuplicatesExistUseCaseFactory :
    (Scope, ParametersHolder) -> GetIsRoadObjectsDuplicatesExistUseCase {
    /**
     * A typo in the qualifier would only surface when this runs, as a failed lookup.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetIsRoadObjectsDuplicatesExistUseCase {
        // The DataStore type is inferred from the use case constructor
        return GetIsRoadObjectsDuplicatesExistUseCase(
            scope.get(qualifier = named(name = "DATASTORE_INDOR_PROTOBUF"))
        )
    }
}

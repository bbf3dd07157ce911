/*
 * Constructs a SaveRoadForImportFromIndorRoadUseCase for Koin from an UpsertRoadUseCase and a
 * SelectRoadForImportUseCase, both resolved by type from the scope the definition is invoked with.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.road.complex.SaveRoadForImportFromIndorRoadUseCase
import com.selleza.indorroad.domain.usecases.sync.common.SelectRoadForImportUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.UpsertRoadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveRoadForImportFromIndorRoadUseCaseAltFactory :
    (Scope, ParametersHolder) -> SaveRoadForImportFromIndorRoadUseCase {
    /**
     * The two lookups are positional arguments, so their order must match the constructor's
     * parameters; a missing binding for either stops the creation.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveRoadForImportFromIndorRoadUseCase {
        return SaveRoadForImportFromIndorRoadUseCase(
            scope.get<UpsertRoadUseCase>(),
            scope.get<SelectRoadForImportUseCase>(),
        )
    }
}

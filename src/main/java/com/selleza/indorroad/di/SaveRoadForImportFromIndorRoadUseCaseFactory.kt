/*
 * Gives Koin a factory for SaveRoadForImportFromIndorRoadUseCase, combining the UpsertRoadUseCase
 * and SelectRoadForImportUseCase found in the calling scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.road.complex.SaveRoadForImportFromIndorRoadUseCase
import com.selleza.indorroad.domain.usecases.sync.common.SelectRoadForImportUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.UpsertRoadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveRoadForImportFromIndorRoadUseCaseFactory :
    (Scope, ParametersHolder) -> SaveRoadForImportFromIndorRoadUseCase {
    /**
     * Dependencies are fetched on every call and passed in constructor order, upsert first and
     * selection second; this object caches nothing.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SaveRoadForImportFromIndorRoadUseCase {
        return SaveRoadForImportFromIndorRoadUseCase(
            scope.get<UpsertRoadUseCase>(),
            scope.get<SelectRoadForImportUseCase>(),
        )
    }
}

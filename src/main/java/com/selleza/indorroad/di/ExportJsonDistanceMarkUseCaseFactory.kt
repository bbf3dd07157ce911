/*
 * Creates the distance-mark export use case from the distance-mark repository and the
 * object-to-JSON exporter, both resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonDistanceMarkUseCaseFactory :
    Function2<Scope, ParametersHolder, ExportJsonDistanceMarkUseCase> {
    /**
     * Koin calls this to build the use case; whether the result is reused depends on the kind of
     * registration.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ExportJsonDistanceMarkUseCase {
        return ExportJsonDistanceMarkUseCase(
            scope.get<DistanceMarkRepository>(),
            scope.get<ExportObjectToJsonUseCase>(),
        )
    }
}

/*
 * Creates the distance-mark GNSS export use case from two scope lookups: the shared object-to-JSON
 * exporter and the distance-mark GNSS point repository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkGnssPointRepository
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkGnssUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It is shaped as Function2 over Scope and ParametersHolder, so it fits Koin's definition
 * signature and can be registered as one.
 */
internal object ExportJsonDistanceMarkGnssUseCaseFactory :
    Function2<Scope, ParametersHolder, ExportJsonDistanceMarkGnssUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ExportJsonDistanceMarkGnssUseCase {
        return ExportJsonDistanceMarkGnssUseCase(
            scope.get<ExportObjectToJsonUseCase>(),
            scope.get<DistanceMarkGnssPointRepository>(),
        )
    }
}

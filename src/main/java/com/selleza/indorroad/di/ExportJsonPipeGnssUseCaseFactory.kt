/*
 * Creates the pipe GNSS export use case from the pipe feature's GNSS point repository and the
 * object-to-JSON exporter, both resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipeGnssUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonPipeGnssUseCaseFactory :
    Function2<Scope, ParametersHolder, ExportJsonPipeGnssUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExportJsonPipeGnssUseCase {
        // If either type has no definition, scope.get throws and this creation fails.
        return ExportJsonPipeGnssUseCase(
            scope.get<PipeGnssPointRepository>(),
            scope.get<ExportObjectToJsonUseCase>(),
        )
    }
}

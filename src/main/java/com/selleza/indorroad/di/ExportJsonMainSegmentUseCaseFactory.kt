/*
 * Creates the main-segment export use case from the pipe feature's PipeRepository and the
 * object-to-JSON exporter, both resolved from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonMainSegmentUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonMainSegmentUseCaseFactory :
    Function2<Scope, ParametersHolder, ExportJsonMainSegmentUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExportJsonMainSegmentUseCase {
        // PipeRepository is imported from the pipe feature, so its definition must be reachable
        // from this scope.
        return ExportJsonMainSegmentUseCase(
            scope.get<PipeRepository>(),
            scope.get<ExportObjectToJsonUseCase>(),
        )
    }
}

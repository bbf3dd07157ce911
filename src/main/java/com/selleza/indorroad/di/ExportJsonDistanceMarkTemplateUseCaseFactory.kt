/*
 * Creates the distance-mark template export use case from a template repository and the
 * object-to-JSON exporter, both looked up in the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkTemplateUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonDistanceMarkTemplateUseCaseFactory :
    Function2<Scope, ParametersHolder, ExportJsonDistanceMarkTemplateUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder,
    ): ExportJsonDistanceMarkTemplateUseCase {
        // The repository is passed first and the exporter second, matching the constructor's
        // positional parameter order.
        return ExportJsonDistanceMarkTemplateUseCase(
            scope.get<DistanceMarkTemplateRepository>(),
            scope.get<ExportObjectToJsonUseCase>(),
        )
    }
}

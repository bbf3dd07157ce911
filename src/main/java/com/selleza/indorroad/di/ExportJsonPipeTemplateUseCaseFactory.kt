/*
 * Creates the pipe template export use case from a PipeTemplateRepository and the object-to-JSON
 * exporter, both looked up in the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipeTemplateUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonPipeTemplateUseCaseFactory :
    Function2<Scope, ParametersHolder, ExportJsonPipeTemplateUseCase> {
    /**
     * Koin passes the resolving scope first and the caller's definition parameters second.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): ExportJsonPipeTemplateUseCase {
        return ExportJsonPipeTemplateUseCase(
            scope.get<PipeTemplateRepository>(),
            scope.get<ExportObjectToJsonUseCase>(),
        )
    }
}

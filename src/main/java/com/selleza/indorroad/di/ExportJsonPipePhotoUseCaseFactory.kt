/*
 * Creates the pipe photo export use case, resolving the pipe feature's PipeRepository, a
 * JsonFileProvider and the object-to-JSON exporter from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipePhotoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonPipePhotoUseCaseFactory :
    Function2<Scope, ParametersHolder, ExportJsonPipePhotoUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExportJsonPipePhotoUseCase {
        // Lookup order must follow the constructor's positional parameters: repository, then file
        // provider, then exporter.
        return ExportJsonPipePhotoUseCase(
            scope.get<PipeRepository>(),
            scope.get<JsonFileProvider>(),
            scope.get<ExportObjectToJsonUseCase>(),
        )
    }
}

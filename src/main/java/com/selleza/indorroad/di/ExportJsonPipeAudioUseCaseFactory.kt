/*
 * Creates the pipe audio export use case, resolving an AudioRepository, a JsonFileProvider and the
 * object-to-JSON exporter from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipeAudioUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Because it implements Function2<Scope, ParametersHolder, T>, this singleton object can serve as
 * a Koin definition without a lambda.
 */
internal object ExportJsonPipeAudioUseCaseFactory :
    Function2<Scope, ParametersHolder, ExportJsonPipeAudioUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExportJsonPipeAudioUseCase {
        return ExportJsonPipeAudioUseCase(
            scope.get<AudioRepository>(),
            scope.get<JsonFileProvider>(),
            scope.get<ExportObjectToJsonUseCase>(),
        )
    }
}

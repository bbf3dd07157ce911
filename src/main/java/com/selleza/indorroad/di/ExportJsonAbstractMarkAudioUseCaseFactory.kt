/*
 * Assembles an ExportJsonAbstractMarkAudioUseCase from three things found in the Koin scope: an
 * AudioRepository, a JsonFileProvider and an ExportObjectToJsonUseCase.
 */
package com.selleza.indorroad.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonAbstractMarkAudioUseCaseFactory : Function2<Scope, ParametersHolder,
    com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkAudioUseCase> {
    /**
     * Each call builds a new use case and ignores the call parameters.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder):
        com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkAudioUseCase {
        // The arguments are positional, so they must stay in the constructor's order: repository,
        // file provider, then exporter.
        return com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkAudioUseCase(
            scope.get<com.selleza.indorroad.domain.repositories.AudioRepository>(),
            scope.get<com.selleza.indorroad.domain.json.JsonFileProvider>(),
            scope.get<com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase>()
        )
    }
}

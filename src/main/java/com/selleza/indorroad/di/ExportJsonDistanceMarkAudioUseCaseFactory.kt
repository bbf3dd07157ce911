/*
 * Creates the distance-mark audio export use case, resolving its audio repository, JSON file
 * provider and shared object-to-JSON exporter from the Koin scope that requests it.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkAudioUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonDistanceMarkAudioUseCaseFactory :
    Function2<Scope, ParametersHolder, ExportJsonDistanceMarkAudioUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExportJsonDistanceMarkAudioUseCase {
        // Arguments are positional, so the lookup order must match the constructor's parameter
        // order.
        return ExportJsonDistanceMarkAudioUseCase(
            scope.get<AudioRepository>(),
            scope.get<JsonFileProvider>(),
            scope.get<ExportObjectToJsonUseCase>(),
        )
    }
}

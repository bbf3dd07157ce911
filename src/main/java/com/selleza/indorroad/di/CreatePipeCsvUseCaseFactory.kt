/*
 * Assembles the pipe CSV use case. It resolves the CSV file provider, the road-object file
 * creator, the photo lookup by pipe id and part, and the audio lookup by pipe id.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.csv.CreatePipeCsvUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreatePipeCsvUseCaseFactory :
    Function2<Scope, ParametersHolder, CreatePipeCsvUseCase> {
    /**
     * Resolution happens on every invocation, so the result is scoped however the registering
     * module declares it.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreatePipeCsvUseCase =
        CreatePipeCsvUseCase(
            csvFileProvider = scope.get(),
            createCsvRoadObjectFileUseCase = scope.get(),
            getPhotoFilesByPipeIdAndPartUseCase = scope.get(),
            getAudioFilesByPipeIdUseCase = scope.get(),
        )
}

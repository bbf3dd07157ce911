/*
 * Assembles the distance-mark CSV use case from four collaborators taken from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.csv.CreateDistanceMarkCsvUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateDistanceMarkCsvUseCaseFactory :
    Function2<Scope, ParametersHolder, CreateDistanceMarkCsvUseCase> {
    /**
     * The photo and audio lookups are resolved separately. If any type has no Koin definition,
     * this call throws when the use case is requested, not when it is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateDistanceMarkCsvUseCase =
        CreateDistanceMarkCsvUseCase(
            csvFileProvider = scope.get(),
            createCsvRoadObjectFile = scope.get(),
            getPhotoFilesByDistanceMarkIdUseCase = scope.get(),
            getAudioFilesByDistanceMarkIdUseCase = scope.get(),
        )
}

/*
 * Gives Koin a definition for the distance-mark GNSS CSV use case. Its only dependency is the
 * road-object file creator, which is resolved from the calling scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.csv.CreateDistanceMarkGnssCsvUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateDistanceMarkGnssCsvUseCaseFactory :
    Function2<Scope, ParametersHolder, CreateDistanceMarkGnssCsvUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateDistanceMarkGnssCsvUseCase =
        CreateDistanceMarkGnssCsvUseCase(
            createCsvRoadObjectFile = scope.get(),
        )
}

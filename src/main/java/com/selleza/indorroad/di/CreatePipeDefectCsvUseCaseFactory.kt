/*
 * Builds the pipe-defect CSV use case for Koin. It passes in only the road-object file creator,
 * which is resolved from the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.csv.CreatePipeDefectCsvUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreatePipeDefectCsvUseCaseFactory :
    Function2<Scope, ParametersHolder, CreatePipeDefectCsvUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreatePipeDefectCsvUseCase =
        CreatePipeDefectCsvUseCase(
            createCsvRoadObjectFile = scope.get(),
        )
}

/*
 * Supplies the road-object CSV file use case to Koin. It needs no collaborators, so each call
 * builds a fresh instance without reading the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.csv.CreateCsvRoadObjectFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateCsvRoadObjectFileUseCaseFactory :
    Function2<Scope, ParametersHolder, CreateCsvRoadObjectFileUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateCsvRoadObjectFileUseCase =
        CreateCsvRoadObjectFileUseCase()
}

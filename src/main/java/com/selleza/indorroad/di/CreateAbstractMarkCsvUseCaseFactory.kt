/*
 * Builds the abstract-mark CSV use case by resolving its file provider, road-object file creator
 * and files-by-id lookup from the Koin scope. The Function2 shape matches a Koin definition
 * lambda.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.csv.CreateAbstractMarkCsvUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateAbstractMarkCsvUseCaseFactory :
    Function2<Scope, ParametersHolder, CreateAbstractMarkCsvUseCase> {
    /**
     * Each scope.get() takes its type from the constructor parameter it feeds.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CreateAbstractMarkCsvUseCase =
        CreateAbstractMarkCsvUseCase(
            csvFileProvider = scope.get(),
            createCsvRoadObjectFile = scope.get(),
            getAbstractMarkFilesByIdUseCase = scope.get(),
        )
}

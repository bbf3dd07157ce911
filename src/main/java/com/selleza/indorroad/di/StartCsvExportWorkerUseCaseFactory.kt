/*
 * Creates the use case that starts CSV export work.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.csv.StartCsvExportWorkerUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartCsvExportWorkerUseCaseFactory :
    Function2<Scope, ParametersHolder, StartCsvExportWorkerUseCase> {
    /**
     * The WorkManager instance comes from the Koin scope rather than being looked up here, so a
     * WorkManager definition must be registered in Koin.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): StartCsvExportWorkerUseCase =
        StartCsvExportWorkerUseCase(
            workManager = scope.get(),
        )
}

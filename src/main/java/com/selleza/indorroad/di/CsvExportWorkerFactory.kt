/*
 * Builds a CsvExportWorker for Koin by resolving each constructor dependency from the given scope,
 * so the object can be used wherever a definition lambda of type (Scope, ParametersHolder) ->
 * CsvExportWorker is expected.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.workers.csv.CsvExportWorker
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CsvExportWorkerFactory : (Scope, ParametersHolder) -> CsvExportWorker {

    /**
     * parameterHolder is never read; each scope.get() infers its type from the named constructor
     * argument, so the worker parameters, file provider and all use cases need a definition in
     * this scope, or creating the worker fails.
     */
    override operator fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): CsvExportWorker = CsvExportWorker(
        workerParameters = scope.get(),
        context = scope.androidContext(),
        csvFileProvider = scope.get(),
        selectPipesByProjectAndRoadUseCase = scope.get(),
        selectRoadByIdUseCase = scope.get(),
        selectProjectByIdUseCase = scope.get(),
        getDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase = scope.get(),
        selectAbstractMarksByProjectAndRoadIdUseCase = scope.get(),
        createPipeCsvUseCase = scope.get(),
        createPipeDefectCsvUseCase = scope.get(),
        createPipeGNSSCsvUseCase = scope.get(),
        createDistanceMarkCsvUseCase = scope.get(),
        createDistanceMarkGnssCsvUseCase = scope.get(),
        createAbstractMarkCsvUseCase = scope.get(),
        setFinishExportWorkerCsvUseCase = scope.get(),
        setStartExportWorkerCsvUseCase = scope.get(),
        setFailExportWorkerCsvUseCase = scope.get(),
    )
}

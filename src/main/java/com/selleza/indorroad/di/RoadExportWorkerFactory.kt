/*
 * Constructs a RoadExportWorker for Koin from the scope's definitions and ignores any passed
 * parameters.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.workers.sync.road.RoadExportWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RoadExportWorkerFactory : (Scope, ParametersHolder) -> RoadExportWorker {

    override operator fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): RoadExportWorker = RoadExportWorker(
        settings = scope.get(named("DATASTORE_INDOR_PROTOBUF")),
        context = scope.get(),
        workerParams = scope.get(),
        audioRepository = scope.get(),
        documentTypeRepository = scope.get(),
        exportRepository = scope.get(),
        pipeRepository = scope.get(),
        abstractMarkRepository = scope.get(),
        distanceMarkRepository = scope.get(),
        restRepository = scope.get(),
        distanceMarkGnssPointRepository = scope.get(),
        observeNetworkConnectionUseCase = scope.get(),
    )
}

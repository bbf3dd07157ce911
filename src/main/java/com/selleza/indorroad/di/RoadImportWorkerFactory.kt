/*
 * Constructs a RoadImportWorker for Koin, pulling repositories, DAOs, the transaction provider and
 * the file provider from the scope; the invoke operator lets the object serve directly as a Koin
 * definition, and passed parameters are ignored.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.workers.sync.road.RoadImportWorker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object RoadImportWorkerFactory : (Scope, ParametersHolder) -> RoadImportWorker {
    override operator fun invoke(
        scope: Scope,
        parameterHolder: ParametersHolder
    ): RoadImportWorker = RoadImportWorker(
        context = scope.get(),
        workerParameters = scope.get(),
        dataStore = scope.get(named("DATASTORE_INDOR_PROTOBUF")),
        roadRepository = scope.get(),
        axisRepository = scope.get(),
        pathRepository = scope.get(),
        linkRepository = scope.get(),
        pipesRepository = scope.get(),
        abstractMarkRepository = scope.get(),
        distanceMarkRepository = scope.get(),
        mainSegmentDao = scope.get(),
        segmentDao = scope.get(),
        transactionProvider = scope.get(),
        pipeGnssPointRepository = scope.get(),
        distanceMarkGnssPointRepository = scope.get(),
        observeNetworkConnectionUseCase = scope.get(),
        photoRepository = scope.get(),
        audioRepository = scope.get(),
        localFileProvider = scope.get(),
    )
}

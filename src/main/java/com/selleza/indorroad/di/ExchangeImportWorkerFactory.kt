/*
 * Supplies Koin with an ExchangeImportWorker by resolving its dependencies from the current scope.
 * These are the work parameters, the context, a project lookup by external id, exchange reading,
 * the start, finish and fail info setters, five upsert use cases, a transaction provider and the
 * exchange file provider. Nothing is cached: each invocation calls scope.get again for every
 * dependency and returns a fresh worker.
 */
package com.selleza.indorroad.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selleza.indorroad.core.database.TransactionProvider
import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.usecases.exchange.imp.GetInfoFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.SetImportFailWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.SetImportFinishWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.SetImportStartWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertAbstractMarkFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertDistanceMarkFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertPipesFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertProjectFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertRoadFromExchangeUseCase
import com.selleza.indorroad.domain.workers.exchange.ExchangeImportWorker
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByExternalIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExchangeImportWorkerFactory : (Scope, ParametersHolder) -> ExchangeImportWorker {

    /**
     * Arguments are positional, so their order here has to follow the ExchangeImportWorker
     * constructor. When adding a dependency, insert its scope.get at the matching position.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExchangeImportWorker {
        // If any of these fourteen types has no definition in the scope, scope.get throws and the
        // worker is not created.
        return ExchangeImportWorker(
            scope.get<WorkerParameters>(),
            scope.get<Context>(),
            scope.get<GetProjectByExternalIdUseCase>(),
            scope.get<GetInfoFromExchangeUseCase>(),
            scope.get<SetImportStartWorkerInfoUseCase>(),
            scope.get<SetImportFinishWorkerInfoUseCase>(),
            scope.get<SetImportFailWorkerInfoUseCase>(),
            scope.get<UpsertProjectFromExchangeUseCase>(),
            scope.get<UpsertRoadFromExchangeUseCase>(),
            scope.get<UpsertPipesFromExchangeUseCase>(),
            scope.get<UpsertAbstractMarkFromExchangeUseCase>(),
            scope.get<UpsertDistanceMarkFromExchangeUseCase>(),
            scope.get<TransactionProvider>(),
            scope.get<ExchangeFileProvider>(),
        )
    }

}

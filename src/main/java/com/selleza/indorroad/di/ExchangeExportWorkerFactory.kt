/*
 * Builds an ExchangeExportWorker for Koin by taking the work parameters, the Android context and
 * each collaborator it needs from the resolving scope. The object is itself a function of scope
 * and parameters, the same shape as a Koin definition, so it can stand where a definition lambda
 * would.
 */
package com.selleza.indorroad.di

import android.content.Context

import androidx.work.WorkerParameters

import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.usecases.exchange.exp.FillExchangeFromDbUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.SetExportFailWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.SetExportFinishWorkerInfoUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.SetExportStartWorkerInfoUseCase
import com.selleza.indorroad.domain.workers.exchange.ExchangeExportWorker
import com.selleza.indorroad.feature.project.api.usecase.GetProjectByIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExchangeExportWorkerFactory : (Scope, ParametersHolder) -> ExchangeExportWorker {
    /**
     * Each call constructs a new worker. Any scope.get that finds no matching definition throws,
     * so all eight types must be registered.
     */
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ExchangeExportWorker {
        return ExchangeExportWorker(
            scope.get<WorkerParameters>(),
            scope.get<Context>(),
            scope.get<SetExportFinishWorkerInfoUseCase>(),
            scope.get<SetExportStartWorkerInfoUseCase>(),
            scope.get<SetExportFailWorkerInfoUseCase>(),
            scope.get<GetProjectByIdUseCase>(),
            scope.get<ExchangeFileProvider>(),
            scope.get<FillExchangeFromDbUseCase>(),
        )
    }
}

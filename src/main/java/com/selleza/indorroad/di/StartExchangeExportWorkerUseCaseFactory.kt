/*
 * Builds the use case that starts the exchange export worker, handing it the AndroidX WorkManager
 * instance that must already be registered in the Koin scope.
 */
package com.selleza.indorroad.di

import androidx.work.WorkManager

import com.selleza.indorroad.domain.usecases.exchange.exp.StartExchangeExportWorkerUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartExchangeExportWorkerUseCaseFactory : Function2<Scope, ParametersHolder, StartExchangeExportWorkerUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): StartExchangeExportWorkerUseCase {
		return StartExchangeExportWorkerUseCase(
			scope.get(WorkManager::class, null, null)
		)
	}
}

/*
 * Builds the use case that records export start worker info around the exchange preference
 * repository from the Koin scope; the finish-info use case is wired the same way.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository
import com.selleza.indorroad.domain.usecases.exchange.exp.SetExportStartWorkerInfoUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetExportStartWorkerInfoUseCaseFactory : Function2<Scope, ParametersHolder, SetExportStartWorkerInfoUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): SetExportStartWorkerInfoUseCase {
		return SetExportStartWorkerInfoUseCase(
			scope.get(ExchangePreferenceRepository::class, null, null)
		)
	}
}

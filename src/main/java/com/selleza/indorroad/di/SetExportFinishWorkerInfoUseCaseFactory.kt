/*
 * Builds the use case that records export finish worker info, backed by the exchange preference
 * repository resolved from the Koin scope, the same dependency its start counterpart receives.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.ExchangePreferenceRepository
import com.selleza.indorroad.domain.usecases.exchange.exp.SetExportFinishWorkerInfoUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetExportFinishWorkerInfoUseCaseFactory : Function2<Scope, ParametersHolder, SetExportFinishWorkerInfoUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): SetExportFinishWorkerInfoUseCase {
		return SetExportFinishWorkerInfoUseCase(
			scope.get(ExchangePreferenceRepository::class, null, null)
		)
	}
}

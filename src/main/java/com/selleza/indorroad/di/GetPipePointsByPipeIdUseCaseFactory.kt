/*
 * Builds the use case that loads a pipe's points, passing it the pipe GNSS point repository
 * resolved from the Koin scope without a qualifier or parameters.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.rover.common.GetPipePointsByPipeIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPipePointsByPipeIdUseCaseFactory : Function2<Scope, ParametersHolder, GetPipePointsByPipeIdUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetPipePointsByPipeIdUseCase {
		return GetPipePointsByPipeIdUseCase(
			scope.get(PipeGnssPointRepository::class, null, null)
		)
	}
}

/*
 * Builds the use case that upserts points for a pipe, backed by the same pipe GNSS point
 * repository type that the pipe points reader is given.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeGnssPointRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpsertPointsByPipeIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpsertPointsByPipeIdUseCaseFactory : Function2<Scope, ParametersHolder, UpsertPointsByPipeIdUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): UpsertPointsByPipeIdUseCase {
		return UpsertPointsByPipeIdUseCase(
			scope.get(PipeGnssPointRepository::class, null, null)
		)
	}
}

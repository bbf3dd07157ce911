/*
 * Provides Koin with a GetNumberOfPipesByRoadUseCase from the pipe feature, injecting the
 * PipeRepository resolved from the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPipesByRoadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetNumberOfPipesByRoadUseCaseFactory : Function2<Scope, ParametersHolder,
		GetNumberOfPipesByRoadUseCase> {
	/**
	 * Matches Koin's definition function shape, so this object can be registered directly as a
	 * factory or single lambda.
	 */
	override operator fun invoke(scope: Scope, it: ParametersHolder): GetNumberOfPipesByRoadUseCase {
		return GetNumberOfPipesByRoadUseCase(scope.get<PipeRepository>(null, null))
	}
}

/*
 * Creates a GetNumberOfDistanceMarksUseCase for Koin, wired to the DistanceMarkRepository found in
 * the calling scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.GetNumberOfDistanceMarksUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetNumberOfDistanceMarksUseCaseFactory : Function2<Scope, ParametersHolder,
		GetNumberOfDistanceMarksUseCase> {
	/**
	 * The repository is requested with a null qualifier and null parameters, so only the default
	 * unqualified DistanceMarkRepository binding is matched.
	 */
	override operator fun invoke(scope: Scope, it: ParametersHolder): GetNumberOfDistanceMarksUseCase {
		return GetNumberOfDistanceMarksUseCase(scope.get<DistanceMarkRepository>(null, null))
	}
}

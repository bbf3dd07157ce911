/*
 * Supplies GetAllDistanceMarkFilesUseCase with a DistanceMarkRepository from the resolving Koin
 * scope, mirroring the flow-based factory beside it.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.media.GetAllDistanceMarkFilesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The returned callable takes a scope and a parameters holder, so Kotlin accepts it wherever a
 * Koin definition lambda with a Scope receiver is expected.
 */
fun GetAllDistanceMarkFilesUseCaseFactory(): (Scope, ParametersHolder) -> GetAllDistanceMarkFilesUseCase = _GetAllDistanceMarkFilesUseCaseFactory()
private class _GetAllDistanceMarkFilesUseCaseFactory : (Scope, ParametersHolder) -> GetAllDistanceMarkFilesUseCase {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetAllDistanceMarkFilesUseCase = GetAllDistanceMarkFilesUseCase(
		distanceMarkRepository = scope.get<DistanceMarkRepository>()
	)
}

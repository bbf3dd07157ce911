/*
 * Wires GetAllDistanceMarkFilesAsFlowUseCase to a DistanceMarkRepository resolved from the
 * invoking Koin scope; this flow variant and the plain GetAllDistanceMarkFilesUseCase depend on
 * the same repository type.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.media.GetAllDistanceMarkFilesAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun GetAllDistanceMarkFilesAsFlowUseCaseFactory(): (Scope, ParametersHolder) -> GetAllDistanceMarkFilesAsFlowUseCase = _GetAllDistanceMarkFilesAsFlowUseCaseFactory()
private class _GetAllDistanceMarkFilesAsFlowUseCaseFactory : (Scope, ParametersHolder) -> GetAllDistanceMarkFilesAsFlowUseCase {
    // Nothing from the parameters holder is read, so any parametersOf values passed at get or
    // inject are dropped.
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetAllDistanceMarkFilesAsFlowUseCase = GetAllDistanceMarkFilesAsFlowUseCase(
		distanceMarkRepository = scope.get<DistanceMarkRepository>()
	)
}

/*
 * Builds GetAllPipeFilesAsFlowUseCase from a PipeRepository taken from the Koin scope; the use
 * case lives in the road.common package while its repository comes from the pipe feature.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.road.common.GetAllPipeFilesAsFlowUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun GetAllPipeFilesAsFlowUseCaseFactory(): (Scope, ParametersHolder) -> GetAllPipeFilesAsFlowUseCase = _GetAllPipeFilesAsFlowUseCaseFactory()
private class _GetAllPipeFilesAsFlowUseCaseFactory : (Scope, ParametersHolder) -> GetAllPipeFilesAsFlowUseCase {
    // The constructor parameter here is named pipesRepository, plural, unlike the other pipe use
    // cases.
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetAllPipeFilesAsFlowUseCase = GetAllPipeFilesAsFlowUseCase(
		pipesRepository = scope.get<PipeRepository>()
	)
}

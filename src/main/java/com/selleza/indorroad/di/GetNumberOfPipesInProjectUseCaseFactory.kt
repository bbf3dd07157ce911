/*
 * Supplies GetNumberOfPipesInProjectUseCase with a PipeRepository from the Koin scope, the same
 * repository type that the pipe file use cases resolve.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetNumberOfPipesInProjectUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun GetNumberOfPipesInProjectUseCaseFactory(): (Scope, ParametersHolder) -> GetNumberOfPipesInProjectUseCase = _GetNumberOfPipesInProjectUseCaseFactory()
private class _GetNumberOfPipesInProjectUseCaseFactory : (Scope, ParametersHolder) -> GetNumberOfPipesInProjectUseCase {
    // Values passed through the parameters holder are not read, so per-call Koin parameters have
    // no effect on the created use case.
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetNumberOfPipesInProjectUseCase = GetNumberOfPipesInProjectUseCase(
		pipeRepository = scope.get<PipeRepository>()
	)
}

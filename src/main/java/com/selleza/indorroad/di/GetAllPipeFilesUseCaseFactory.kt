/*
 * Supplies GetAllPipeFilesUseCase, from the pipe feature's usecase package, with a PipeRepository
 * resolved through the Koin scope that invokes it.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetAllPipeFilesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun GetAllPipeFilesUseCaseFactory(): (Scope, ParametersHolder) -> GetAllPipeFilesUseCase = _GetAllPipeFilesUseCaseFactory()
private class _GetAllPipeFilesUseCaseFactory : (Scope, ParametersHolder) -> GetAllPipeFilesUseCase {
    // Renaming the use case's pipeRepository parameter would break this named argument at compile
    // time.
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetAllPipeFilesUseCase = GetAllPipeFilesUseCase(
		pipeRepository = scope.get<PipeRepository>()
	)
}

/*
 * Creates GetFileByUriUseCase with a MediaFileRepository from the invoking Koin scope;
 * UpsertFileWithRestIdsUseCaseFactory resolves this use case as one of its own dependencies.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MediaFileRepository
import com.selleza.indorroad.domain.usecases.media.GetFileByUriUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun GetFileByUriUseCaseFactory(): (Scope, ParametersHolder) -> GetFileByUriUseCase = _GetFileByUriUseCaseFactory()
private class _GetFileByUriUseCaseFactory : (Scope, ParametersHolder) -> GetFileByUriUseCase {
    // Nothing is cached here; every invocation constructs a new use case.
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetFileByUriUseCase = GetFileByUriUseCase(
		mediaFileRepository = scope.get<MediaFileRepository>()
	)
}

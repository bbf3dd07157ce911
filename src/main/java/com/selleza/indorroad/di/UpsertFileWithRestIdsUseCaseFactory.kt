/*
 * Composes UpsertFileWithRestIdsUseCase from two other use cases instead of a repository, so Koin
 * must be able to resolve UpsertFileUseCase and GetFileByUriUseCase, each of which in turn needs a
 * MediaFileRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.media.GetFileByUriUseCase
import com.selleza.indorroad.domain.usecases.media.UpsertFileUseCase
import com.selleza.indorroad.domain.usecases.media.UpsertFileWithRestIdsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun UpsertFileWithRestIdsUseCaseFactory(): (Scope, ParametersHolder) -> UpsertFileWithRestIdsUseCase = _UpsertFileWithRestIdsUseCaseFactory()
private class _UpsertFileWithRestIdsUseCaseFactory : (Scope, ParametersHolder) -> UpsertFileWithRestIdsUseCase {
    // Both dependencies are fetched from the same scope, in argument order, with the upsert use
    // case first.
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): UpsertFileWithRestIdsUseCase = UpsertFileWithRestIdsUseCase(
		upsertFileUseCase = scope.get<UpsertFileUseCase>(),
		getFileByUriUseCase = scope.get<GetFileByUriUseCase>()
	)
}

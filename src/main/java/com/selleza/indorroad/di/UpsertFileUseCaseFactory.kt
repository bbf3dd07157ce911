/*
 * Builds UpsertFileUseCase with a MediaFileRepository from the resolving Koin scope;
 * UpsertFileWithRestIdsUseCase depends on the instance this produces.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MediaFileRepository
import com.selleza.indorroad.domain.usecases.media.UpsertFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun UpsertFileUseCaseFactory(): (Scope, ParametersHolder) -> UpsertFileUseCase = _UpsertFileUseCaseFactory()
private class _UpsertFileUseCaseFactory : (Scope, ParametersHolder) -> UpsertFileUseCase {
    // A missing MediaFileRepository definition makes scope.get throw, which also fails the
    // upsert-with-rest-ids resolution built on top of it.
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): UpsertFileUseCase = UpsertFileUseCase(
		mediaFileRepository = scope.get<MediaFileRepository>()
	)
}

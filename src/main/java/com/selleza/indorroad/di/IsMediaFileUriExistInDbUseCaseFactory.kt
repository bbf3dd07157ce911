/*
 * Creates IsMediaFileUriExistInDbUseCase from a MediaFileRepository resolved in the invoking Koin
 * scope, sharing that dependency type with the add, delete, get and upsert file use cases.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MediaFileRepository
import com.selleza.indorroad.domain.usecases.media.IsMediaFileUriExistInDbUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun IsMediaFileUriExistInDbUseCaseFactory(): (Scope, ParametersHolder) -> IsMediaFileUriExistInDbUseCase = _IsMediaFileUriExistInDbUseCaseFactory()
private class _IsMediaFileUriExistInDbUseCaseFactory : (Scope, ParametersHolder) -> IsMediaFileUriExistInDbUseCase {
    // Resolution happens only when invoke runs, never when the factory is created.
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): IsMediaFileUriExistInDbUseCase = IsMediaFileUriExistInDbUseCase(
		mediaFileRepository = scope.get<MediaFileRepository>()
	)
}

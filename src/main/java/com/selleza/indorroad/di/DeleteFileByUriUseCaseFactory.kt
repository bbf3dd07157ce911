/*
 * Supplies DeleteFileByUriUseCase to Koin by resolving a MediaFileRepository from the given scope
 * each time the returned function is invoked.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MediaFileRepository
import com.selleza.indorroad.domain.usecases.media.DeleteFileByUriUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Each call returns a fresh factory object, which holds no state of its own, so calling this
 * repeatedly is harmless.
 */
fun DeleteFileByUriUseCaseFactory(): (Scope, ParametersHolder) -> DeleteFileByUriUseCase = _DeleteFileByUriUseCaseFactory()
private class _DeleteFileByUriUseCaseFactory : (Scope, ParametersHolder) -> DeleteFileByUriUseCase {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DeleteFileByUriUseCase = DeleteFileByUriUseCase(
		mediaFileRepository = scope.get<MediaFileRepository>()
	)
}

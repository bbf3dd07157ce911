/*
 * Creates DeleteFileFromInternalStorageUseCase with a LocalFileProvider looked up in the calling
 * Koin scope, rather than the repository that the media file use cases take.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.media.LocalFileProvider
import com.selleza.indorroad.domain.usecases.road.common.DeleteFileFromInternalStorageUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun DeleteFileFromInternalStorageUseCaseFactory(): (Scope, ParametersHolder) -> DeleteFileFromInternalStorageUseCase = _DeleteFileFromInternalStorageUseCaseFactory()
private class _DeleteFileFromInternalStorageUseCaseFactory : (Scope, ParametersHolder) -> DeleteFileFromInternalStorageUseCase {
    // If no LocalFileProvider can be resolved from the scope, Koin's get throws and no use case is
    // created.
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): DeleteFileFromInternalStorageUseCase = DeleteFileFromInternalStorageUseCase(
		fileProvider = scope.get<LocalFileProvider>()
	)
}

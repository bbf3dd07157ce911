/*
 * Builds AddFileUseCase for Koin, taking its MediaFileRepository from the scope doing the
 * resolving; the public function exposes only the function type and keeps the implementing class
 * private.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MediaFileRepository
import com.selleza.indorroad.domain.usecases.media.AddFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun AddFileUseCaseFactory(): (Scope, ParametersHolder) -> AddFileUseCase = _AddFileUseCaseFactory()
private class _AddFileUseCaseFactory : (Scope, ParametersHolder) -> AddFileUseCase {
    // The parameters holder is never read, so values passed at injection time do not reach the use
    // case.
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): AddFileUseCase = AddFileUseCase(
		mediaFileRepository = scope.get<MediaFileRepository>()
	)
}

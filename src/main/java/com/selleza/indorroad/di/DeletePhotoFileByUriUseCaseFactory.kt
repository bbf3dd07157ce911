/*
 * Creates a DeletePhotoFileByUriUseCase for Koin, injecting the PhotoRepository obtained from the
 * given scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.PhotoRepository
import com.selleza.indorroad.domain.usecases.media.photo.DeletePhotoFileByUriUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeletePhotoFileByUriUseCaseFactory : Function2<Scope, ParametersHolder,
		DeletePhotoFileByUriUseCase> {
	/**
	 * Each invocation constructs a new use case; whether Koin shares it depends on how this
	 * definition is registered.
	 */
	override operator fun invoke(scope: Scope, it: ParametersHolder): DeletePhotoFileByUriUseCase {
		return DeletePhotoFileByUriUseCase(scope.get<PhotoRepository>(null, null))
	}
}

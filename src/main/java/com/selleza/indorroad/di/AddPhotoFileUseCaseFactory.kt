/*
 * Builds an AddPhotoFileUseCase for Koin, handing it the PhotoRepository resolved from the calling
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.PhotoRepository
import com.selleza.indorroad.domain.usecases.media.photo.AddPhotoFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Implementing Function2 of Scope and ParametersHolder matches Koin's definition signature, so the
 * object itself can be registered as the definition lambda.
 */
internal object AddPhotoFileUseCaseFactory : Function2<Scope, ParametersHolder, AddPhotoFileUseCase> {
	override operator fun invoke(scope: Scope, it: ParametersHolder): AddPhotoFileUseCase {
		return AddPhotoFileUseCase(scope.get<PhotoRepository>(null, null))
	}
}

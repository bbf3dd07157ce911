/*
 * Provides Koin with a GetAudioFileByUriUseCase backed by the AudioRepository resolved from the
 * calling scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.usecases.file.audio.GetAudioFileByUriUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAudioFileByUriUseCaseFactory : Function2<Scope, ParametersHolder,
		GetAudioFileByUriUseCase> {
	/**
	 * Matches Koin's scope-plus-parameters definition shape, so the object can be passed wherever
	 * a definition lambda is expected.
	 */
	override operator fun invoke(scope: Scope, it: ParametersHolder): GetAudioFileByUriUseCase {
		return GetAudioFileByUriUseCase(scope.get<AudioRepository>(null, null))
	}
}

/*
 * Constructs a GetAudioFilesByAbstractMarkIdUseCase for Koin, giving it the AudioRepository
 * resolved from the scope of the request.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.usecases.media.audio.GetAudioFilesByAbstractMarkIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAudioFilesByAbstractMarkIdUseCaseFactory : Function2<Scope, ParametersHolder,
		GetAudioFilesByAbstractMarkIdUseCase> {
	/**
	 * Because the repository comes from scope.get, it has whatever lifetime the AudioRepository
	 * definition was registered with.
	 */
	override operator fun invoke(scope: Scope, it: ParametersHolder): GetAudioFilesByAbstractMarkIdUseCase {
		return GetAudioFilesByAbstractMarkIdUseCase(scope.get<AudioRepository>(null, null))
	}
}

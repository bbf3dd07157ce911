/*
 * Supplies Koin with a GetAudioFilesByPipeIdUseCase that uses the AudioRepository resolved from
 * the given scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.usecases.media.audio.GetAudioFilesByPipeIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAudioFilesByPipeIdUseCaseFactory : Function2<Scope, ParametersHolder,
		GetAudioFilesByPipeIdUseCase> {
	/**
	 * A missing AudioRepository definition makes this get call throw, so that repository must be
	 * declared in a reachable module.
	 */
	override operator fun invoke(scope: Scope, it: ParametersHolder): GetAudioFilesByPipeIdUseCase {
		return GetAudioFilesByPipeIdUseCase(scope.get<AudioRepository>(null, null))
	}
}

/*
 * Builds a GetAudioFilesByPipeIdAsFlowUseCase for Koin around the AudioRepository from the
 * requesting scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.usecases.media.audio.GetAudioFilesByPipeIdAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAudioFilesByPipeIdAsFlowUseCaseFactory : Function2<Scope, ParametersHolder,
		GetAudioFilesByPipeIdAsFlowUseCase> {
	/**
	 * The default AudioRepository binding is chosen because both the qualifier and the parameters
	 * passed to get are null.
	 */
	override operator fun invoke(scope: Scope, it: ParametersHolder): GetAudioFilesByPipeIdAsFlowUseCase {
		return GetAudioFilesByPipeIdAsFlowUseCase(scope.get<AudioRepository>(null, null))
	}
}

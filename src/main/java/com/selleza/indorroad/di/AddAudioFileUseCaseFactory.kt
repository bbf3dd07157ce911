/*
 * Builds an AddAudioFileUseCase for Koin by resolving its AudioRepository from whatever scope the
 * definition is invoked in.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.usecases.media.audio.AddAudioFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddAudioFileUseCaseFactory : Function2<Scope, ParametersHolder, AddAudioFileUseCase>
		{
	/**
	 * The qualifier and parameters are both null, so Koin picks the default unqualified
	 * AudioRepository binding.
	 */
	override operator fun invoke(scope: Scope, it: ParametersHolder): AddAudioFileUseCase {
		return AddAudioFileUseCase(scope.get<AudioRepository>(null, null))
	}
}

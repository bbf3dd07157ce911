/*
 * Supplies Koin with a DeleteAudioFileByUriUseCase wired to the AudioRepository found in the
 * requesting scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.usecases.file.audio.DeleteAudioFileByUriUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAudioFileByUriUseCaseFactory : Function2<Scope, ParametersHolder,
		DeleteAudioFileByUriUseCase> {
	override operator fun invoke(scope: Scope, it: ParametersHolder): DeleteAudioFileByUriUseCase {
		// Resolution throws a Koin exception if no unqualified AudioRepository is declared in a
		// reachable module.
		return DeleteAudioFileByUriUseCase(scope.get<AudioRepository>(null, null))
	}
}

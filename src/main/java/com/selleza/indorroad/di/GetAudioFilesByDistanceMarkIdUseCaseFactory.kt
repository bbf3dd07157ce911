/*
 * Koin definition function that creates GetAudioFilesByDistanceMarkIdUseCase, handing it the
 * AudioRepository resolved from the calling scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.AudioRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.GetAudioFilesByDistanceMarkIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAudioFilesByDistanceMarkIdUseCaseFactory :
    Function2<Scope, ParametersHolder, GetAudioFilesByDistanceMarkIdUseCase> {
    /**
     * The qualifier and parameters passed to scope.get are both null, so the default
     * AudioRepository binding is used and any supplied parameters go unused.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetAudioFilesByDistanceMarkIdUseCase = GetAudioFilesByDistanceMarkIdUseCase(scope.get<AudioRepository>(null, null))
}

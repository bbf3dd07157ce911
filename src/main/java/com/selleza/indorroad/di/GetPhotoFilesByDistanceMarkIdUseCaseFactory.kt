/*
 * Koin definition function building GetPhotoFilesByDistanceMarkIdUseCase with the scope's
 * DistanceMarkRepository, whereas the audio lookup factory takes AudioRepository instead.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.GetPhotoFilesByDistanceMarkIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPhotoFilesByDistanceMarkIdUseCaseFactory :
    Function2<Scope, ParametersHolder, GetPhotoFilesByDistanceMarkIdUseCase> {
    /**
     * Both scope.get arguments are null, so the default binding is resolved and the supplied
     * ParametersHolder is never read.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetPhotoFilesByDistanceMarkIdUseCase = GetPhotoFilesByDistanceMarkIdUseCase(scope.get<DistanceMarkRepository>(null, null))
}

/*
 * Provides the photo lookup by pipe id and part, which depends on the pipe feature's
 * PipeRepository instead of MediaFileRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.media.photo.GetPhotoFilesByPipeIdAndPartUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory that creates [GetPhotoFilesByPipeIdAndPartUseCase] with the [PipeRepository] from the scope.
 */
internal object GetPhotoFilesByPipeIdAndPartUseCaseFactory :
    Function2<Scope, ParametersHolder, GetPhotoFilesByPipeIdAndPartUseCase> {
    /**
     * Nothing from the parameters holder is used, and a missing PipeRepository makes scope.get
     * throw.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetPhotoFilesByPipeIdAndPartUseCase(
        scope.get<PipeRepository>()
    )
}

/*
 * Supplies Koin with the use case that deletes a file by URI and abstract mark id.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MediaFileRepository
import com.selleza.indorroad.domain.usecases.media.DeleteFileByUriAndAbstractMarkIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory that creates [DeleteFileByUriAndAbstractMarkIdUseCase] with the [MediaFileRepository] from the scope.
 */
internal object DeleteFileByUriAndAbstractMarkIdUseCaseFactory :
    Function2<Scope, ParametersHolder, DeleteFileByUriAndAbstractMarkIdUseCase> {
    /**
     * Parameters passed at injection time are ignored, and if the scope has no
     * MediaFileRepository, scope.get throws.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = DeleteFileByUriAndAbstractMarkIdUseCase(
        scope.get<MediaFileRepository>()
    )
}

/*
 * Supplies Koin with the use case that deletes a file by URI and distance mark id.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MediaFileRepository
import com.selleza.indorroad.domain.usecases.media.DeleteFileByUriAndDistanceMarkIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory that creates [DeleteFileByUriAndDistanceMarkIdUseCase] with the [MediaFileRepository] from the scope.
 */
internal object DeleteFileByUriAndDistanceMarkIdUseCaseFactory :
    Function2<Scope, ParametersHolder, DeleteFileByUriAndDistanceMarkIdUseCase> {
    /**
     * Each call resolves the repository from the given scope and wraps it in a new use case, and
     * the parameters holder goes unused.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = DeleteFileByUriAndDistanceMarkIdUseCase(
        scope.get<MediaFileRepository>()
    )
}

/*
 * Supplies Koin with the use case that deletes a file by URI and pipe id, built the same way as
 * the two mark-id deletion factories.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.MediaFileRepository
import com.selleza.indorroad.domain.usecases.media.DeleteFileByUriAndPipeIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Koin factory that creates [DeleteFileByUriAndPipeIdUseCase] with the [MediaFileRepository] from the scope.
 */
internal object DeleteFileByUriAndPipeIdUseCaseFactory :
    Function2<Scope, ParametersHolder, DeleteFileByUriAndPipeIdUseCase> {
    /**
     * Only the scope is read, so nothing from the parameters holder reaches the use case.
     */
    override operator fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = DeleteFileByUriAndPipeIdUseCase(
        scope.get<MediaFileRepository>()
    )
}

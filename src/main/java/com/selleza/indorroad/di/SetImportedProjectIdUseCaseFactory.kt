/*
 * Creates a SetImportedProjectIdUseCase from the project feature's domain package, wired to the
 * ProjectRepository resolved from the supplied Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetImportedProjectIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal data object SetImportedProjectIdUseCaseFactory :
    (Scope, ParametersHolder) -> SetImportedProjectIdUseCase {
    /**
     * If this scope cannot resolve a ProjectRepository, Koin throws from scope.get and no use case
     * is returned.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = SetImportedProjectIdUseCase(
        projectRepository = scope.get<ProjectRepository>()
    )

}

/*
 * Builds an ExportJsonProjectUseCase from the ProjectRepository and an ExportObjectToJsonUseCase,
 * both found in the calling Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonProjectUseCaseFactory : Function2<Scope, ParametersHolder,
    com.selleza.indorroad.domain.usecases.json.exp.ExportJsonProjectUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder):
        com.selleza.indorroad.domain.usecases.json.exp.ExportJsonProjectUseCase {
        // Each invoke creates a new use case, and the call parameters are never read. If either
        // dependency is not registered, scope.get throws.
        return com.selleza.indorroad.domain.usecases.json.exp.ExportJsonProjectUseCase(
            scope.get<ProjectRepository>(), scope.get<com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase>()
        )
    }
}

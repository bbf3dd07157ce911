/*
 * Builds a SetActiveProjectUrl backed by the ProjectRepository from the Koin scope; it is the only
 * factory here that depends on that repository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.project.impl.domain.ProjectRepository
import com.selleza.indorroad.feature.project.impl.domain.usecase.SetActiveProjectUrl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SetActiveProjectUrlFactory : Function2<Scope, ParametersHolder, SetActiveProjectUrl> {
    /**
     * The parameters holder is unused, and no URL is passed in at creation.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SetActiveProjectUrl(
        scope.get(ProjectRepository::class)
    )
}

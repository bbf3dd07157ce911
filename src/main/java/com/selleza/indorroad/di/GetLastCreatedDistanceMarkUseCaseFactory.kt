/*
 * Builds a GetLastCreatedDistanceMarkUseCase on top of the DistanceMarkTemplateRepository resolved
 * from the provided Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetLastCreatedDistanceMarkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal data object GetLastCreatedDistanceMarkUseCaseFactory :
    (Scope, ParametersHolder) -> GetLastCreatedDistanceMarkUseCase {
    /**
     * The repository is looked up by type alone, with no qualifier, so the scope's unqualified
     * DistanceMarkTemplateRepository definition is the one used.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetLastCreatedDistanceMarkUseCase(
        distanceMarkTemplateRepository = scope.get<DistanceMarkTemplateRepository>()
    )

}

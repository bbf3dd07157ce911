/*
 * Creates a GetAllDistanceMarkTemplateAsFlowUseCase around the DistanceMarkTemplateRepository
 * resolved from the Koin scope passed to invoke.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetAllDistanceMarkTemplateAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal data object GetAllDistanceMarkTemplateAsFlowUseCaseFactory :
    (Scope, ParametersHolder) -> GetAllDistanceMarkTemplateAsFlowUseCase {
    /**
     * Each call constructs a new use case object; whether callers share one repository depends on
     * how that repository is defined in Koin.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetAllDistanceMarkTemplateAsFlowUseCase(
        distanceMarkTemplateRepository = scope.get<DistanceMarkTemplateRepository>()
    )

}

/*
 * Creates a GetDistanceMarkTemplateByIdAsFlowUseCase backed by the DistanceMarkTemplateRepository
 * looked up in the Koin scope passed to invoke.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetDistanceMarkTemplateByIdAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal data object GetDistanceMarkTemplateByIdAsFlowUseCaseFactory :
    (Scope, ParametersHolder) -> GetDistanceMarkTemplateByIdAsFlowUseCase {
    /**
     * No template id is read from the parameters holder while building; the repository is the only
     * value this factory hands to the use case.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = GetDistanceMarkTemplateByIdAsFlowUseCase(
        distanceMarkTemplateRepository = scope.get<DistanceMarkTemplateRepository>()
    )

}

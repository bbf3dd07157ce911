/*
 * Supplies a DeleteDistanceMarkTemplateUseCase wired to the DistanceMarkTemplateRepository found
 * in the given Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.usecases.template.distancemark.common.DeleteDistanceMarkTemplateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its (Scope, ParametersHolder) function type matches the shape of a Koin definition lambda, so
 * this object can be passed where a definition block is expected.
 */
internal data object DeleteDistanceMarkTemplateUseCaseFactory :
    (Scope, ParametersHolder) -> DeleteDistanceMarkTemplateUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = DeleteDistanceMarkTemplateUseCase(
        distanceMarkTemplateRepository = scope.get<DistanceMarkTemplateRepository>()
    )

}

/*
 * Builds an UpsertDistanceMarkTemplateUseCase by resolving a DistanceMarkTemplateRepository and a
 * ValidateDistanceMarkTemplateUseCase from the given Koin scope and passing both as named
 * constructor arguments.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkTemplateRepository
import com.selleza.indorroad.domain.usecases.template.distancemark.complex.UpsertDistanceMarkTemplateUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.complex.ValidateDistanceMarkTemplateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal data object UpsertDistanceMarkTemplateUseCaseFactory :
    (Scope, ParametersHolder) -> UpsertDistanceMarkTemplateUseCase {
    /**
     * The repository is resolved before the validator, in argument order; if either lookup fails,
     * Koin throws and construction stops before the use case is created.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = UpsertDistanceMarkTemplateUseCase(
        distanceMarkTemplateRepository = scope.get<DistanceMarkTemplateRepository>(),
        validateDistanceMarkTemplateUseCase = scope.get<ValidateDistanceMarkTemplateUseCase>()
    )

}

/*
 * Koin definition function that constructs SelectListErrorsByDistanceMarkIdUseCase from the
 * scope's DistanceMarkGnssErrorRepository, the same repository type the point-info deletion
 * factory resolves.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkGnssErrorRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.SelectListErrorsByDistanceMarkIdUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SelectListErrorsByDistanceMarkIdUseCaseFactory :
    Function2<Scope, ParametersHolder, SelectListErrorsByDistanceMarkIdUseCase> {
    /**
     * A null qualifier and null parameters select the default repository binding.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SelectListErrorsByDistanceMarkIdUseCase = SelectListErrorsByDistanceMarkIdUseCase(scope.get<DistanceMarkGnssErrorRepository>(null, null))
}

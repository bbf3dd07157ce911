/*
 * Koin definition function that wraps the scope's DistanceMarkRepository in
 * UpsertDistanceMarkUseCase, which both the save-coordinates factory and the validated-upsert
 * factory request.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.distancemark.common.UpsertDistanceMarkUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpsertDistanceMarkUseCaseFactory :
    Function2<Scope, ParametersHolder, UpsertDistanceMarkUseCase> {
    /**
     * The repository is resolved again on each invoke through the default, unqualified binding.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): UpsertDistanceMarkUseCase = UpsertDistanceMarkUseCase(scope.get<DistanceMarkRepository>(null, null))
}

/*
 * Koin definition function that builds ValidateDistanceMarkUseCase from the active-project and
 * active-road flow use cases plus two distance-mark lookups, one by project and road and one by
 * id. Those lookups come from the scope, and where they are bound through the factories above,
 * both read from DistanceMarkRepository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarkByIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksByProjectAndRoadIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.complex.ValidateDistanceMarkUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ValidateDistanceMarkUseCaseFactory :
    Function2<Scope, ParametersHolder, ValidateDistanceMarkUseCase> {
    /**
     * Four unqualified scope.get calls in constructor order; if any of the four has no binding,
     * the whole resolution throws.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): ValidateDistanceMarkUseCase = ValidateDistanceMarkUseCase(scope.get<GetActiveProjectAsFlowUseCase>(null, null), scope.get<GetActiveRoadAsFlowUseCase>(null, null), scope.get<GetDistanceMarksByProjectAndRoadIdUseCase>(null, null), scope.get<GetDistanceMarkByIdUseCase>(null, null))
}

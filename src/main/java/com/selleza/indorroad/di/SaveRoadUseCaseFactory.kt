/*
 * Assembles SaveRoadUseCase from three road use cases resolved from the Koin scope, instead of
 * from a repository directly.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.road.complex.SaveRoadUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetAllRoadNamesUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.UpsertRoadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveRoadUseCaseFactory : Function2<Scope, ParametersHolder, SaveRoadUseCase> {
    /**
     * The scope must be able to resolve all three dependencies, in the constructor's order, or
     * creation fails. This package has factories for each of them, and UpsertRoadUseCase itself
     * needs RoadRepository.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = SaveRoadUseCase(
        scope.get(GetAllRoadNamesUseCase::class),
        scope.get(GetRoadByIdUseCase::class),
        scope.get(UpsertRoadUseCase::class)
    )
}

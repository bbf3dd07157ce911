/*
 * Creates an AddNewRoadsInDbUseCase for Koin from two dependencies looked up in the calling scope:
 * a SaveRoadUseCase and a SelectAllRoadByProjectUseCase.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.road.complex.AddNewRoadsInDbUseCase
import com.selleza.indorroad.domain.usecases.road.complex.SaveRoadUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.SelectAllRoadByProjectUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AddNewRoadsInDbUseCaseFactory :
    (Scope, ParametersHolder) -> AddNewRoadsInDbUseCase {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AddNewRoadsInDbUseCase {
        // Arguments are positional, so the lookup order must follow the constructor's parameter
        // order.
        return AddNewRoadsInDbUseCase(
            scope.get<SaveRoadUseCase>(),
            scope.get<SelectAllRoadByProjectUseCase>(),
        )
    }
}

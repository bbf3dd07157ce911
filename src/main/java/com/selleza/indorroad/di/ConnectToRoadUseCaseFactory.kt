/*
 * Builds a ConnectToRoadUseCase around the RestRepository found in the Koin scope, in the
 * Scope-plus-parameters function shape that Koin uses for definitions.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.RestRepository
import com.selleza.indorroad.domain.usecases.project.complex.ConnectToRoadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConnectToRoadUseCaseFactory : Function2<Scope, ParametersHolder, ConnectToRoadUseCase> {
    /**
     * The parameters are never read, so any values passed at resolution are dropped.
     */
    override fun invoke(scope: Scope, params: ParametersHolder) = ConnectToRoadUseCase(
        scope.get(RestRepository::class)
    )
}

/*
 * Creates a ValidateKmlFileUseCase, whose constructor takes no arguments, so nothing is looked up
 * in the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.kml.ValidateKmlFileUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ValidateKmlFileUseCaseFactory : Function2<Scope, ParametersHolder, ValidateKmlFileUseCase> {
    /**
     * It keeps the same Function2 shape as the other factories, so it fits wherever a definition
     * of that shape is expected.
     */
    override fun invoke(injectedScope: Scope, injectedParams: ParametersHolder) =
        ValidateKmlFileUseCase()
}

/*
 * Supplies Koin with a NormalizeLocationUseCase, which takes no dependencies, so nothing is
 * resolved from the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.location.NormalizeLocationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NormalizeLocationUseCaseFactory : Function2<Scope, ParametersHolder, NormalizeLocationUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): NormalizeLocationUseCase = NormalizeLocationUseCase()
}

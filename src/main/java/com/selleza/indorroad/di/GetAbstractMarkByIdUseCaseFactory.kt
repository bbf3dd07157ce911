/*
 * Supplies Koin with a GetAbstractMarkByIdUseCase backed by the AbstractMarkRepository found in
 * the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.GetAbstractMarkByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAbstractMarkByIdUseCaseFactory :
  Function2<Scope, ParametersHolder, GetAbstractMarkByIdUseCase> {
  /**
   * Resolves the repository at call time, so a missing definition fails when this use case is
   * requested.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): GetAbstractMarkByIdUseCase =
    GetAbstractMarkByIdUseCase(scope.get<AbstractMarkRepository>())
}

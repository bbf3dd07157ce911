/*
 * Supplies Koin with a DeleteAbstractMarkUseCase wired to the AbstractMarkRepository resolved from
 * the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.DeleteAbstractMarkUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its Function2 shape matches Koin's definition signature, so it can stand in for a definition
 * lambda.
 */
internal object DeleteAbstractMarkUseCaseFactory :
  Function2<Scope, ParametersHolder, DeleteAbstractMarkUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteAbstractMarkUseCase =
    DeleteAbstractMarkUseCase(scope.get<AbstractMarkRepository>())
}

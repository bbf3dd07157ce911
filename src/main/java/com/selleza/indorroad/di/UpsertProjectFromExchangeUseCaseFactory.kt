/*
 * Builds an UpsertProjectFromExchangeUseCase whose upsertProjectUseCase argument is filled with
 * the SaveProjectDomainUseCase resolved from the Koin scope, so the constructor parameter name and
 * the injected type differ.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertProjectFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.project.complex.SaveProjectDomainUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpsertProjectFromExchangeUseCaseFactory :
  Function2<Scope, ParametersHolder, UpsertProjectFromExchangeUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): UpsertProjectFromExchangeUseCase = UpsertProjectFromExchangeUseCase(
    upsertProjectUseCase = scope.get<SaveProjectDomainUseCase>(),
  )
}

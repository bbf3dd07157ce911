/*
 * Builds an UpsertRoadFromExchangeUseCase for Koin from two road use cases in the scope, one
 * looking roads up by external id and one upserting them. Both are resolved on every invocation,
 * and either missing definition makes construction throw.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertRoadFromExchangeUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.GetRoadByExternalIdUseCase
import com.selleza.indorroad.feature.road.impl.domain.usecase.UpsertRoadUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpsertRoadFromExchangeUseCaseFactory :
  Function2<Scope, ParametersHolder, UpsertRoadFromExchangeUseCase> {
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): UpsertRoadFromExchangeUseCase = UpsertRoadFromExchangeUseCase(
    getRoadByExternalIdUseCase = scope.get<GetRoadByExternalIdUseCase>(),
    upsertRoadUseCase = scope.get<UpsertRoadUseCase>(),
  )
}

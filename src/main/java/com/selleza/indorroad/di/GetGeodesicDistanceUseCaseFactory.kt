/*
 * Builds a GetGeodesicDistanceUseCase around the KmPlusCalcRepository found in the Koin scope.
 * Nothing from the call parameters is used.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.KmPlusCalcRepository
import com.selleza.indorroad.domain.usecases.kmlcalc.GetGeodesicDistanceUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetGeodesicDistanceUseCaseFactory : Function2<Scope, ParametersHolder, GetGeodesicDistanceUseCase> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): GetGeodesicDistanceUseCase = GetGeodesicDistanceUseCase(
    scope.get<KmPlusCalcRepository>(),
  )
}

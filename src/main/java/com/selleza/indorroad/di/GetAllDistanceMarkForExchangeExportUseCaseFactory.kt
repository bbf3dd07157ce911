/*
 * Wires the distance-mark exchange export use case from the Koin scope, giving it the exchange
 * file provider, the lookup of marks with their GNSS points by project and road, and the per-mark
 * photo and audio file lookups.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.usecases.distancemark.common.GetAudioFilesByDistanceMarkIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase
import com.selleza.indorroad.domain.usecases.distancemark.common.GetPhotoFilesByDistanceMarkIdUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.GetAllDistanceMarkForExchangeExportUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllDistanceMarkForExchangeExportUseCaseFactory : Function2<Scope, ParametersHolder, GetAllDistanceMarkForExchangeExportUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetAllDistanceMarkForExchangeExportUseCase {
		// Each dependency is fetched with no qualifier and no parameters, so Koin must hold one
		// default definition of each type or resolution throws.
		return GetAllDistanceMarkForExchangeExportUseCase(
			scope.get(ExchangeFileProvider::class, null, null),
			scope.get(GetDistanceMarksWithGnssPointsByProjectIdAndRoadIdUseCase::class, null, null),
			scope.get(GetPhotoFilesByDistanceMarkIdUseCase::class, null, null),
			scope.get(GetAudioFilesByDistanceMarkIdUseCase::class, null, null)
		)
	}
}

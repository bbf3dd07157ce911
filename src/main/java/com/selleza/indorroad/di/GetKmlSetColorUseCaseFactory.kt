/*
 * Builds the KML set color use case from the Koin scope, giving it the lookup of KML set lists by
 * project and the active project flow, in that constructor order.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.kml.GetKmlSetColorUseCase
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetListByProjectIdUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKmlSetColorUseCaseFactory : Function2<Scope, ParametersHolder, GetKmlSetColorUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetKmlSetColorUseCase {
		return GetKmlSetColorUseCase(
			scope.get(GetKmlSetListByProjectIdUseCase::class, null, null),
			scope.get(GetActiveProjectAsFlowUseCase::class, null, null)
		)
	}
}

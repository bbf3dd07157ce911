/*
 * Builds the use case that exposes KML settings as a flow, backed by the KML set repository
 * resolved from the Koin scope with no qualifier.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.settings.GetKmlSettingsAsFlowUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKmlSettingsAsFlowUseCaseFactory : Function2<Scope, ParametersHolder, GetKmlSettingsAsFlowUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetKmlSettingsAsFlowUseCase {
		return GetKmlSettingsAsFlowUseCase(
			scope.get(KmlSetRepository::class, null, null)
		)
	}
}

/*
 * Builds the KML settings reader around the KML set repository from the Koin scope, the same
 * dependency type the flow reader and settings saver receive.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.settings.GetKmlSettingsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKmlSettingsUseCaseFactory : Function2<Scope, ParametersHolder, GetKmlSettingsUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetKmlSettingsUseCase {
		return GetKmlSettingsUseCase(
			scope.get(KmlSetRepository::class, null, null)
		)
	}
}

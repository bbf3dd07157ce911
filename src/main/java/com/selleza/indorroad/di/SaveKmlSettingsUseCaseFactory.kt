/*
 * Builds the KML settings saver around the KML set repository from the Koin scope, the same
 * repository type the settings readers are built with.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.settings.SaveKmlSettingsUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SaveKmlSettingsUseCaseFactory : Function2<Scope, ParametersHolder, SaveKmlSettingsUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): SaveKmlSettingsUseCase {
		return SaveKmlSettingsUseCase(
			scope.get(KmlSetRepository::class, null, null)
		)
	}
}

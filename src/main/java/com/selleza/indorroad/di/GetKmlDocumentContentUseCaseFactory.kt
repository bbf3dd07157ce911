/*
 * Builds the KML document content use case by resolving its only dependency, the KML file
 * provider, from the given Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.kml.KmlFileProvider
import com.selleza.indorroad.domain.usecases.kml.GetKmlDocumentContentUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKmlDocumentContentUseCaseFactory : Function2<Scope, ParametersHolder, GetKmlDocumentContentUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetKmlDocumentContentUseCase {
		// A new instance is constructed on every invoke call.
		return GetKmlDocumentContentUseCase(
			scope.get(KmlFileProvider::class, null, null)
		)
	}
}

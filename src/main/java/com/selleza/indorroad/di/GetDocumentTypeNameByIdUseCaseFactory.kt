/*
 * Builds the pipe feature's document type name lookup, handing it the DocumentTypeDao itself
 * rather than a repository.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.core.database.daos.DocumentTypeDao
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetDocumentTypeNameByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetDocumentTypeNameByIdUseCaseFactory :
	Function2<Scope, ParametersHolder, GetDocumentTypeNameByIdUseCase> {
	/**
	 * Requires a DocumentTypeDao definition in the scope, and injection parameters are ignored.
	 */
	override operator fun invoke(
		scope: Scope,
		parameters: ParametersHolder
	) = GetDocumentTypeNameByIdUseCase(
		scope.get<DocumentTypeDao>()
	)
}

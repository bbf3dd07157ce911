/*
 * Wires the abstract-mark exchange export use case by resolving its four collaborators from the
 * Koin scope: the exchange file provider, the selector of marks by project and road, the mark file
 * lookup and the document description lookup.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.usecases.documenttype.GetDocumentExchangeDescriptionByIdUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.GetAllAbstractMarkForExchangeExportUseCase
import com.selleza.indorroad.domain.usecases.media.GetAbstractMarkFilesByIdUseCase
import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.SelectAbstractMarksByProjectAndRoadUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllAbstractMarkForExchangeExportUseCaseFactory : Function2<Scope, ParametersHolder, GetAllAbstractMarkForExchangeExportUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetAllAbstractMarkForExchangeExportUseCase {
		// Arguments are passed by position, so their order must follow the constructor's parameter
		// order.
		return GetAllAbstractMarkForExchangeExportUseCase(
			scope.get(ExchangeFileProvider::class, null, null),
			scope.get(SelectAbstractMarksByProjectAndRoadUseCase::class, null, null),
			scope.get(GetAbstractMarkFilesByIdUseCase::class, null, null),
			scope.get(GetDocumentExchangeDescriptionByIdUseCase::class, null, null)
		)
	}
}

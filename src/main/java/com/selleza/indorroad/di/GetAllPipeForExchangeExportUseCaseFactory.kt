/*
 * Wires the pipe exchange export use case from the Koin scope with five collaborators: the
 * exchange file provider, the pipe selector by project and road for export, the photo lookup by
 * pipe and part, the audio lookup by pipe and the document description lookup.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.usecases.documenttype.GetDocumentExchangeDescriptionByIdUseCase
import com.selleza.indorroad.domain.usecases.exchange.exp.GetAllPipeForExchangeExportUseCase
import com.selleza.indorroad.domain.usecases.media.audio.GetAudioFilesByPipeIdUseCase
import com.selleza.indorroad.domain.usecases.media.photo.GetPhotoFilesByPipeIdAndPartUseCase
import com.selleza.indorroad.feature.export.impl.domain.usecases.SelectPipesByProjectAndRoadForExportUseCase

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllPipeForExchangeExportUseCaseFactory : Function2<Scope, ParametersHolder, GetAllPipeForExchangeExportUseCase> {
	override fun invoke(scope: Scope, parameters: ParametersHolder): GetAllPipeForExchangeExportUseCase {
		// Koin resolves these in the order written, each without a qualifier, so every type needs
		// a default definition in a loaded module.
		return GetAllPipeForExchangeExportUseCase(
			scope.get(ExchangeFileProvider::class, null, null),
			scope.get(SelectPipesByProjectAndRoadForExportUseCase::class, null, null),
			scope.get(GetPhotoFilesByPipeIdAndPartUseCase::class, null, null),
			scope.get(GetAudioFilesByPipeIdUseCase::class, null, null),
			scope.get(GetDocumentExchangeDescriptionByIdUseCase::class, null, null)
		)
	}
}

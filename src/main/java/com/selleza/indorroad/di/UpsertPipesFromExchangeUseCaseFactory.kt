/*
 * Assembles an UpsertPipesFromExchangeUseCase for Koin from seven collaborators taken from the
 * scope: the exchange file provider, the pipe lookup, upsert and rover-point use cases, the photo
 * and audio file adders, and a document lookup by exchange description.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.exchange.ExchangeFileProvider
import com.selleza.indorroad.domain.usecases.documenttype.GetDocumentByExchangeDescriptionUseCase
import com.selleza.indorroad.domain.usecases.exchange.imp.UpsertPipesFromExchangeUseCase
import com.selleza.indorroad.domain.usecases.media.audio.AddAudioFileUseCase
import com.selleza.indorroad.domain.usecases.media.photo.AddPhotoFileUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.AddPipeRoverPointsInDbUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeByExternalIdUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpsertPipeWithSegmentsDefectsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpsertPipesFromExchangeUseCaseFactory :
  Function2<Scope, ParametersHolder, UpsertPipesFromExchangeUseCase> {
  /**
   * Every dependency is resolved afresh on each invocation, in the listed order. If any of the
   * seven types lacks a Koin definition, scope.get throws and no use case is created; the
   * parameters holder is ignored.
   */
  override operator fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): UpsertPipesFromExchangeUseCase = UpsertPipesFromExchangeUseCase(
    exchangeFileProvider = scope.get<ExchangeFileProvider>(),
    addPipeRoverPointsInDbUseCase = scope.get<AddPipeRoverPointsInDbUseCase>(),
    upsertPipeWithSegmentsDefectsUseCase = scope.get<UpsertPipeWithSegmentsDefectsUseCase>(),
    addPhotoFileUseCase = scope.get<AddPhotoFileUseCase>(),
    addAudioFileUseCase = scope.get<AddAudioFileUseCase>(),
    getDocumentByExchangeDescriptionUseCase = scope.get<GetDocumentByExchangeDescriptionUseCase>(),
    getPipeByExternalIdUseCase = scope.get<GetPipeByExternalIdUseCase>(),
  )
}

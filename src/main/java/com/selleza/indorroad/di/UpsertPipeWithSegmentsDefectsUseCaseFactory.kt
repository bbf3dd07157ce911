/*
 * Supplies Koin with an UpsertPipeWithSegmentsDefectsUseCase built from the PipeRepository
 * resolved from the scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.UpsertPipeWithSegmentsDefectsUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Its Function2 shape matches Koin's definition signature, so it can be passed where a definition
 * lambda is expected.
 */
internal object UpsertPipeWithSegmentsDefectsUseCaseFactory :
  Function2<Scope, ParametersHolder, UpsertPipeWithSegmentsDefectsUseCase> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): UpsertPipeWithSegmentsDefectsUseCase =
    UpsertPipeWithSegmentsDefectsUseCase(scope.get<PipeRepository>())
}

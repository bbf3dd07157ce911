/*
 * Builds an ExportJsonSegmentUseCase from a PipeRepository and an ExportObjectToJsonUseCase, both
 * taken from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonSegmentUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonSegmentUseCaseFactory : Function2<Scope, ParametersHolder, ExportJsonSegmentUseCase> {
  /**
   * Each invocation constructs a new use case. The passed parameters play no part, and unresolved
   * types make scope.get throw.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ExportJsonSegmentUseCase = ExportJsonSegmentUseCase(
    scope.get<PipeRepository>(),
    scope.get<ExportObjectToJsonUseCase>(),
  )
}

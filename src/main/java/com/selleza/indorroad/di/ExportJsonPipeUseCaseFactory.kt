/*
 * Builds an ExportJsonPipeUseCase by pulling a PipeRepository and an ExportObjectToJsonUseCase
 * from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonPipeUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonPipeUseCaseFactory : Function2<Scope, ParametersHolder, ExportJsonPipeUseCase> {
  /**
   * The parameters are unused. Both dependencies come from the scope, and a missing registration
   * makes scope.get throw.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ExportJsonPipeUseCase = ExportJsonPipeUseCase(
    scope.get<PipeRepository>(),
    scope.get<ExportObjectToJsonUseCase>(),
  )
}

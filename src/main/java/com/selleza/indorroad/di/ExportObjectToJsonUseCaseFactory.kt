/*
 * Builds an ExportObjectToJsonUseCase, the type the pipe, road, segment and survey export
 * factories fetch from the scope, out of a Gson instance and a JsonFileProvider.
 */
package com.selleza.indorroad.di

import com.google.gson.Gson
import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportObjectToJsonUseCaseFactory : Function2<Scope, ParametersHolder, ExportObjectToJsonUseCase> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): ExportObjectToJsonUseCase = ExportObjectToJsonUseCase(
    scope.get<Gson>(),
    scope.get<JsonFileProvider>(),
  )
}

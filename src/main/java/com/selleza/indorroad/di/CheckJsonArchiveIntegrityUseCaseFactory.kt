/*
 * Resolves a JsonFileProvider and a store looked up by name qualifier, then builds a
 * CheckJsonArchiveIntegrityUseCase from them.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.usecases.json.CheckJsonArchiveIntegrityUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

/**
 * As a Function2 of Scope and ParametersHolder, this object has the shape of a Koin definition and
 * can replace a definition lambda.
 */
internal object CheckJsonArchiveIntegrityUseCaseFactory : Function2<Scope, ParametersHolder, CheckJsonArchiveIntegrityUseCase> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder,
  ): CheckJsonArchiveIntegrityUseCase = CheckJsonArchiveIntegrityUseCase(
    scope.get<JsonFileProvider>(),
    // the JSON protobuf DataStore is registered under this qualifier
    scope.get(named("DATASTORE_JSON_PROTOBUF")),
  )
}

/*
 * Creates the KML export use case, resolving a KML set repository, a JSON file provider and the
 * object-to-JSON exporter from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonKmlUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonKmlUseCaseFactory :
    Function2<Scope, ParametersHolder, ExportJsonKmlUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExportJsonKmlUseCase {
        // Lookup order follows the constructor's positional parameters: repository, then file
        // provider, then exporter.
        return ExportJsonKmlUseCase(
            scope.get<KmlSetRepository>(),
            scope.get<JsonFileProvider>(),
            scope.get<ExportObjectToJsonUseCase>(),
        )
    }
}

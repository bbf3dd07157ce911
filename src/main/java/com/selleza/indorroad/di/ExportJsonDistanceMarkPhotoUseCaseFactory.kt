/*
 * Creates the distance-mark photo export use case, taking a distance-mark repository, a JSON file
 * provider and the object-to-JSON exporter from the Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.json.JsonFileProvider
import com.selleza.indorroad.domain.repositories.DistanceMarkRepository
import com.selleza.indorroad.domain.usecases.json.exp.ExportJsonDistanceMarkPhotoUseCase
import com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonDistanceMarkPhotoUseCaseFactory :
    Function2<Scope, ParametersHolder, ExportJsonDistanceMarkPhotoUseCase> {
    override fun invoke(scope: Scope, params: ParametersHolder): ExportJsonDistanceMarkPhotoUseCase {
        // Each scope.get throws when its type has no definition, so one missing registration fails
        // the creation of this whole use case.
        return ExportJsonDistanceMarkPhotoUseCase(
            scope.get<DistanceMarkRepository>(),
            scope.get<JsonFileProvider>(),
            scope.get<ExportObjectToJsonUseCase>(),
        )
    }
}

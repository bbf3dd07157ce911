/*
 * Assembles an ExportJsonAbstractMarkPhotoUseCase for Koin. It takes an AbstractMarkRepository, a
 * JsonFileProvider and an ExportObjectToJsonUseCase from the calling scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * It has the same Scope and ParametersHolder signature as a Koin definition lambda, so it can
 * stand in for one.
 */
internal object ExportJsonAbstractMarkPhotoUseCaseFactory : Function2<Scope, ParametersHolder,
    com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkPhotoUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder):
        com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkPhotoUseCase {
        // The call parameters are not read, and the argument order must match the constructor.
        return com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkPhotoUseCase(
            scope.get<AbstractMarkRepository>(),
            scope.get<com.selleza.indorroad.domain.json.JsonFileProvider>(),
            scope.get<com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase>()
        )
    }
}

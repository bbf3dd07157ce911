/*
 * Builds an ExportJsonAbstractMarkUseCase from an AbstractMarkRepository and an
 * ExportObjectToJsonUseCase found in the Koin scope. Unlike the audio and photo export factories,
 * it passes no JsonFileProvider.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ExportJsonAbstractMarkUseCaseFactory : Function2<Scope, ParametersHolder,
    com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkUseCase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkUseCase {
        // A new instance comes back on each invoke, and scope.get throws if either dependency is
        // not registered.
        return com.selleza.indorroad.domain.usecases.json.exp.ExportJsonAbstractMarkUseCase(
            scope.get<AbstractMarkRepository>(),
            scope.get<com.selleza.indorroad.domain.usecases.json.exp.ExportObjectToJsonUseCase>()
        )
    }
}

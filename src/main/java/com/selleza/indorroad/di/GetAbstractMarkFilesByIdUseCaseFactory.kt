/*
 * Produces the use case that looks up abstract-mark files by id.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.media.GetAbstractMarkFilesByIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAbstractMarkFilesByIdUseCaseFactory :
    Function2<Scope, ParametersHolder, GetAbstractMarkFilesByIdUseCase> {
    /**
     * The abstract-mark repository is taken from the scope, so a definition for it must be
     * registered in Koin beforehand.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAbstractMarkFilesByIdUseCase =
        GetAbstractMarkFilesByIdUseCase(
            abstractMarkRepository = scope.get(),
        )
}

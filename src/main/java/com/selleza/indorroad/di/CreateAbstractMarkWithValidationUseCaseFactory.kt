/*
 * Builds a CreateAbstractMarkWithValidationUseCase by resolving its single dependency, an
 * UpsertAbstractMarkUseCase, from the Koin scope passed in when the definition is resolved.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.abstract_mark.api.usecase.impexp.UpsertAbstractMarkUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.CreateAbstractMarkWithValidationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object CreateAbstractMarkWithValidationUseCaseFactory :
    Function2<Scope, ParametersHolder, CreateAbstractMarkWithValidationUseCase> {
    /**
     * Each call constructs a new instance, and Koin's get throws if no UpsertAbstractMarkUseCase
     * definition is reachable from the scope.
     */
    override fun invoke(
        injectedScope: Scope,
        injectedParams: ParametersHolder,
    ) = CreateAbstractMarkWithValidationUseCase(
        upsertAbstractMarkUseCase = injectedScope.get<UpsertAbstractMarkUseCase>(),
    )
}

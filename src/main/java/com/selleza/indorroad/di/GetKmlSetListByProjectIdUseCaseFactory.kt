/*
 * Constructs GetKmlSetListByProjectIdUseCase with the KmlSetRepository looked up in the Koin
 * scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.KmlSetRepository
import com.selleza.indorroad.domain.usecases.kml.set.GetKmlSetListByProjectIdUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetKmlSetListByProjectIdUseCaseFactory : Function2<Scope, ParametersHolder, GetKmlSetListByProjectIdUseCase> {
    /**
     * The repository comes only from the scope; if Koin has no KmlSetRepository definition there,
     * get throws instead of returning null.
     */
    override fun invoke(injectedScope: Scope, injectedParams: ParametersHolder) =
        GetKmlSetListByProjectIdUseCase(
            repository = injectedScope.get<KmlSetRepository>(),
        )
}

/*
 * Builds a DeleteAbstractMarkFilesUseCase around the AbstractMarkRepository found in the Koin
 * scope handed in at resolution time.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.DeleteAbstractMarkFilesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAbstractMarkFilesUseCaseFactory : Function2<Scope, ParametersHolder, DeleteAbstractMarkFilesUseCase> {
    /**
     * The object holds no state, so one instance can serve every resolution, and each call returns
     * a freshly constructed use case.
     */
    override fun invoke(
        injectedScope: Scope,
        injectedParams: ParametersHolder,
    ) = DeleteAbstractMarkFilesUseCase(
        abstractMarkRepository = injectedScope.get<AbstractMarkRepository>(),
    )
}

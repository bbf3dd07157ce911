/*
 * Assembles a DeleteAbstractMarkWithFilesUseCase from a DeleteAbstractMarkFilesUseCase and a
 * DeleteAbstractMarkUseCase, both resolved from the given Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.DeleteAbstractMarkFilesUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.DeleteAbstractMarkUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.usecase.internal.DeleteAbstractMarkWithFilesUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteAbstractMarkWithFilesUseCaseFactory : Function2<Scope, ParametersHolder, DeleteAbstractMarkWithFilesUseCase> {
    /**
     * Both dependencies need definitions reachable from injectedScope; if either is missing, get
     * throws and no instance is built. Named arguments keep the wiring correct even if the
     * constructor's parameter order changes.
     */
    override fun invoke(
        injectedScope: Scope,
        injectedParams: ParametersHolder,
    ) = DeleteAbstractMarkWithFilesUseCase(
        deleteAbstractMarkFilesUseCase = injectedScope.get<DeleteAbstractMarkFilesUseCase>(),
        deleteAbstractMarkUseCase = injectedScope.get<DeleteAbstractMarkUseCase>(),
    )
}

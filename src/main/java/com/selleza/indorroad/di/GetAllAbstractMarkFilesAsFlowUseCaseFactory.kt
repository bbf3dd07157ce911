/*
 * Wires GetAllAbstractMarkFilesAsFlowUseCase to the AbstractMarkRepository from the abstract_mark
 * feature package, resolved from whichever Koin scope invokes the factory.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.media.GetAllAbstractMarkFilesAsFlowUseCase
import com.selleza.indorroad.feature.abstract_mark.impl.domain.AbstractMarkRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun GetAllAbstractMarkFilesAsFlowUseCaseFactory(): (Scope, ParametersHolder) -> GetAllAbstractMarkFilesAsFlowUseCase = _GetAllAbstractMarkFilesAsFlowUseCaseFactory()
private class _GetAllAbstractMarkFilesAsFlowUseCaseFactory : (Scope, ParametersHolder) -> GetAllAbstractMarkFilesAsFlowUseCase {
    // The repository is fetched on every invocation, so whether instances are shared depends on
    // how AbstractMarkRepository itself is declared in Koin.
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): GetAllAbstractMarkFilesAsFlowUseCase = GetAllAbstractMarkFilesAsFlowUseCase(
		abstractMarkRepository = scope.get<AbstractMarkRepository>()
	)
}

/*
 * Builds a DeleteSynchronizationResultUseCase for Koin on top of the PipeRepository from the pipe
 * feature's domain layer.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.sync.common.DeleteSynchronizationResultUseCase
import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteSynchronizationResultUseCaseFactory : Function2<Scope, ParametersHolder,
		DeleteSynchronizationResultUseCase> {
	/**
	 * The repository is looked up with no qualifier and no parameters, so a default PipeRepository
	 * binding must exist for this scope.
	 */
	override operator fun invoke(scope: Scope, it: ParametersHolder): DeleteSynchronizationResultUseCase {
		return DeleteSynchronizationResultUseCase(scope.get<PipeRepository>(null, null))
	}
}

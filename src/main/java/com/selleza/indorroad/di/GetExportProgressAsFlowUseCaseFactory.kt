/*
 * Builds a GetExportProgressAsFlowUseCase for Koin, handing it the AndroidX WorkManager resolved
 * from the scope.
 */
package com.selleza.indorroad.di

import androidx.work.WorkManager
import com.selleza.indorroad.domain.usecases.sync.common.GetExportProgressAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetExportProgressAsFlowUseCaseFactory : Function2<Scope, ParametersHolder,
		GetExportProgressAsFlowUseCase> {
	/**
	 * WorkManager must itself be registered in Koin, since it is fetched from the scope rather
	 * than created here.
	 */
	override operator fun invoke(scope: Scope, it: ParametersHolder): GetExportProgressAsFlowUseCase {
		return GetExportProgressAsFlowUseCase(scope.get<WorkManager>(null, null))
	}
}

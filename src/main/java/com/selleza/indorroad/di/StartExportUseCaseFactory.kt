/*
 * Builds a StartExportUseCase for Koin from six scope lookups: three use cases that delete
 * synchronization results, use cases giving the active project and road as flows, and the AndroidX
 * WorkManager. Every dependency is resolved from the same scope each time the definition is
 * invoked, so each of those types needs its own Koin definition before export can be started.
 */
package com.selleza.indorroad.di

import androidx.work.WorkManager
import com.selleza.indorroad.domain.usecases.sync.common.DeleteAbstractMarkSyncResultUseCase
import com.selleza.indorroad.domain.usecases.sync.common.DeleteDistanceMarkSyncResultUseCase
import com.selleza.indorroad.domain.usecases.sync.common.DeleteSynchronizationResultUseCase
import com.selleza.indorroad.domain.usecases.sync.complex.StartExportUseCase
import com.selleza.indorroad.feature.project.api.usecase.GetActiveProjectAsFlowUseCase
import com.selleza.indorroad.feature.road.api.usecase.GetActiveRoadAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartExportUseCaseFactory : Function2<Scope, ParametersHolder, StartExportUseCase> {
	override operator fun invoke(scope: Scope, it: ParametersHolder): StartExportUseCase {
		// The positional order must follow StartExportUseCase's constructor; the six arguments
		// have distinct types, so a swap would fail to compile rather than inject the wrong
		// dependency.
		return StartExportUseCase(scope.get<DeleteSynchronizationResultUseCase>(null, null),
				scope.get<DeleteAbstractMarkSyncResultUseCase>(null, null),
				scope.get<DeleteDistanceMarkSyncResultUseCase>(null, null),
				scope.get<GetActiveProjectAsFlowUseCase>(null, null),
				scope.get<GetActiveRoadAsFlowUseCase>(null, null), scope.get<WorkManager>(null,
						null))
	}
}

/*
 * Builds a StopExportUseCase for Koin around the WorkManager resolved from the calling scope.
 */
package com.selleza.indorroad.di

import androidx.work.WorkManager
import com.selleza.indorroad.domain.usecases.sync.common.StopExportUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StopExportUseCaseFactory : Function2<Scope, ParametersHolder, StopExportUseCase> {
	override operator fun invoke(scope: Scope, it: ParametersHolder): StopExportUseCase {
		// The same unqualified WorkManager binding is also requested by the export start and
		// progress factories.
		return StopExportUseCase(scope.get<WorkManager>(null, null))
	}
}

package com.selleza.indorroad.di

import androidx.work.WorkManager
import com.selleza.indorroad.domain.usecases.sync.common.StopImportUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates a StopImportUseCase on top of the scope's WorkManager whenever Koin invokes it.
 */
internal object StopImportUseCaseFactory : (Scope, ParametersHolder) -> StopImportUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): StopImportUseCase {
        // A missing WorkManager definition makes this lookup throw.
        val workManager = scope.get<WorkManager>()
        return StopImportUseCase(
            workManager
        )
    }
}

package com.selleza.indorroad.di

import androidx.work.WorkManager
import com.selleza.indorroad.domain.usecases.sync.complex.StartImportUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Hands Koin a new StartImportUseCase built on the WorkManager resolved from the scope.
 */
internal object StartImportUseCaseFactory : (Scope, ParametersHolder) -> StartImportUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): StartImportUseCase {
        // Must resolve to the same WorkManager as the status and stop factories, since all three
        // look it up the same way.
        val workManager = scope.get<WorkManager>()
        return StartImportUseCase(
            workManager
        )
    }
}

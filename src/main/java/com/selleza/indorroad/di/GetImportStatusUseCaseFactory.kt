package com.selleza.indorroad.di

import androidx.work.WorkManager
import com.selleza.indorroad.domain.usecases.sync.common.GetImportStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Wraps the scope's WorkManager in a GetImportStatusUseCase each time Koin asks for one.
 */
internal object GetImportStatusUseCaseFactory : (Scope, ParametersHolder) -> GetImportStatusUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): GetImportStatusUseCase {
        // WorkManager must itself be defined in Koin; this factory does not create or initialise
        // it.
        val workManager = scope.get<WorkManager>()
        return GetImportStatusUseCase(
            workManager
        )
    }
}

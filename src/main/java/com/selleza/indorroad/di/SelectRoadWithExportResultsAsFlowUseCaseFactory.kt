package com.selleza.indorroad.di

import com.selleza.indorroad.feature.export.impl.domain.ExportRepository
import com.selleza.indorroad.feature.export.impl.domain.usecases.SelectRoadWithExportResultsAsFlowUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Yields a SelectRoadWithExportResultsAsFlowUseCase that uses the scope's ExportRepository. The
 * object matches Koin's definition function type, so Koin can call it to get a new use case per
 * request.
 */
internal object SelectRoadWithExportResultsAsFlowUseCaseFactory :
    (Scope, ParametersHolder) -> SelectRoadWithExportResultsAsFlowUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): SelectRoadWithExportResultsAsFlowUseCase {
        // Needs an unqualified ExportRepository binding reachable from this scope.
        val exportRepository = scope.get<ExportRepository>()
        return SelectRoadWithExportResultsAsFlowUseCase(
            repository = exportRepository,
        )
    }
}

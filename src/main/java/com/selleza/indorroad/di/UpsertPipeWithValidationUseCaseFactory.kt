/*
 * Builds the pipe upsert-with-validation use case from five scope-resolved collaborators. These
 * are the pipe validator, the combined pipe, segment and defect upsert, the points upsert by pipe
 * id, and flows of the active project and active road.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.pipe.complex.UpsertPipeWithValidationUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UpsertPipeWithValidationUseCaseFactory :
    Function2<Scope, ParametersHolder, UpsertPipeWithValidationUseCase> {
    /**
     * The active project and active road are supplied as flow use cases, not as values, so this
     * factory reads no current state.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): UpsertPipeWithValidationUseCase =
        UpsertPipeWithValidationUseCase(
            validatePipeUseCase = scope.get(),
            upsertPipeWithSegmentsDefectsUseCase = scope.get(),
            upsertPointsByPipeIdUseCase = scope.get(),
            getActiveProjectAsFlowUseCase = scope.get(),
            getActiveRoadAsFlowUseCase = scope.get(),
        )
}

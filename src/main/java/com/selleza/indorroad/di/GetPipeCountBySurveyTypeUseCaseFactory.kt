package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipeCountBySurveyTypeUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Assembles a GetPipeCountBySurveyTypeUseCase from the PipeRepository found in the supplied Koin
 * scope. The result is a new object each time, while the repository is whatever instance Koin's
 * own definition yields.
 */
internal object GetPipeCountBySurveyTypeUseCaseFactory :
    (Scope, ParametersHolder) -> GetPipeCountBySurveyTypeUseCase {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): GetPipeCountBySurveyTypeUseCase {
        // Resolved by type with no qualifier. If it is missing, get throws.
        val pipeRepository = scope.get<PipeRepository>()
        return GetPipeCountBySurveyTypeUseCase(
            pipeRepository = pipeRepository,
        )
    }
}

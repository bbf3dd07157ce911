/*
 * Builds ValidateDistanceMarkTemplateUseCase from the two template use cases
 * GetAllDistanceMarkTemplateAsFlowUseCase and GetDistanceMarkTemplateByIdAsFlowUseCase, both
 * resolved from the invoking Koin scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetAllDistanceMarkTemplateAsFlowUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.common.GetDistanceMarkTemplateByIdAsFlowUseCase
import com.selleza.indorroad.domain.usecases.template.distancemark.complex.ValidateDistanceMarkTemplateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

fun ValidateDistanceMarkTemplateUseCaseFactory(): (Scope, ParametersHolder) -> ValidateDistanceMarkTemplateUseCase = _ValidateDistanceMarkTemplateUseCaseFactory()
private class _ValidateDistanceMarkTemplateUseCaseFactory : (Scope, ParametersHolder) -> ValidateDistanceMarkTemplateUseCase {
    // The arguments are passed by position, unlike in the other factories, so their order must
    // match the constructor's; because the two types differ, a reordered constructor fails to
    // compile rather than being wired the wrong way round.
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ValidateDistanceMarkTemplateUseCase = ValidateDistanceMarkTemplateUseCase(
		scope.get<GetAllDistanceMarkTemplateAsFlowUseCase>(),
		scope.get<GetDistanceMarkTemplateByIdAsFlowUseCase>()
	)
}

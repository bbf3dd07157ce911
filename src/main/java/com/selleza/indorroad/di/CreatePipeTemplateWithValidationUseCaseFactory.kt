/*
 * Builds a CreatePipeTemplateWithValidationUseCase by taking a pipe template name validator and a
 * pipe template upsert use case from a Koin scope and passing them as named constructor arguments.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.template.pipe.common.UpsertPipeTemplateUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.complex.CreatePipeTemplateWithValidationUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.complex.ValidatePipeTemplateNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal data object CreatePipeTemplateWithValidationUseCaseFactory :
    (Scope, ParametersHolder) -> CreatePipeTemplateWithValidationUseCase {
    /**
     * Both dependencies are resolved in argument order, validator first; if the scope has no
     * definition for either, Koin throws before the use case exists.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = CreatePipeTemplateWithValidationUseCase(
        validatePipeTemplateNameUseCase = scope.get<ValidatePipeTemplateNameUseCase>(),
        upsertPipeTemplateUseCase = scope.get<UpsertPipeTemplateUseCase>()
    )

}

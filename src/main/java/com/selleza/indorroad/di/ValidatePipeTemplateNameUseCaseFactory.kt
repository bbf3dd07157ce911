/*
 * Builds a ValidatePipeTemplateNameUseCase from two use cases resolved in the Koin scope, one
 * listing every pipe template name and one reading a single template's name by id;
 * CreatePipeTemplateWithValidationUseCaseFactory asks its scope for this validator type.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.usecases.template.pipe.common.GetAllPipeTemplateNamesUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetPipeTemplateNameByIdUseCase
import com.selleza.indorroad.domain.usecases.template.pipe.complex.ValidatePipeTemplateNameUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal data object ValidatePipeTemplateNameUseCaseFactory :
    (Scope, ParametersHolder) -> ValidatePipeTemplateNameUseCase {
    /**
     * The lookups run in argument order, all names first and then name by id; if the scope cannot
     * resolve either type, Koin throws before the validator is constructed.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ) = ValidatePipeTemplateNameUseCase(
        getAllPipeTemplateNamesUseCase = scope.get<GetAllPipeTemplateNamesUseCase>(),
        getPipeTemplateNameByIdUseCase = scope.get<GetPipeTemplateNameByIdUseCase>()
    )

}

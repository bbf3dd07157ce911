/*
 * Builds a DeleteTemplateUseCase for Koin, handing it the PipeTemplateRepository resolved from the
 * scope the definition runs in.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.usecases.template.pipe.common.DeleteTemplateUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DeleteTemplateUseCaseFactory :
    (Scope, ParametersHolder) -> DeleteTemplateUseCase {
    /**
     * The repository is looked up on every call rather than cached in this object.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DeleteTemplateUseCase {
        return DeleteTemplateUseCase(
            scope.get<PipeTemplateRepository>(),
        )
    }
}

/*
 * Supplies Koin with a GetAllPipeTemplateAsFlow instance constructed around the
 * PipeTemplateRepository taken from the invoking scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.domain.repositories.PipeTemplateRepository
import com.selleza.indorroad.domain.usecases.template.pipe.common.GetAllPipeTemplateAsFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetAllPipeTemplateAsFlowFactory :
    (Scope, ParametersHolder) -> GetAllPipeTemplateAsFlow {
    /**
     * This object keeps no state, so each call returns a newly constructed use case.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetAllPipeTemplateAsFlow {
        return GetAllPipeTemplateAsFlow(
            scope.get<PipeTemplateRepository>(),
        )
    }
}

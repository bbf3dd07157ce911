/*
 * Builds a GetPipesByProjectIdAsFlow for Koin from the PipeRepository available in the scope it is
 * invoked with.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.feature.pipe.impl.domain.PipeRepository
import com.selleza.indorroad.feature.pipe.impl.domain.usecase.GetPipesByProjectIdAsFlow
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object GetPipesByProjectIdAsFlowFactory :
    (Scope, ParametersHolder) -> GetPipesByProjectIdAsFlow {
    /**
     * The only dependency is resolved by type, so whichever PipeRepository binding the scope sees
     * is the one used.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): GetPipesByProjectIdAsFlow {
        return GetPipesByProjectIdAsFlow(
            scope.get<PipeRepository>(),
        )
    }
}

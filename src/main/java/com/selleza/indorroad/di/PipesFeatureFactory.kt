/*
 * Gives appModule its PipesFeature singleton, constructed with no arguments. Any parameters
 * supplied at lookup are discarded.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.pipe.PipesFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PipesFeatureFactory : (Scope, ParametersHolder) -> PipesFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): PipesFeature {
        return PipesFeature()
    }
}

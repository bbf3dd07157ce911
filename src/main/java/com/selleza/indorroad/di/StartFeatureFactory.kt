/*
 * Returns the StartFeature that appModule keeps as a single. It is built without arguments and
 * ignores any lookup parameters.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.start.StartFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object StartFeatureFactory : (Scope, ParametersHolder) -> StartFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): StartFeature {
        return StartFeature()
    }
}

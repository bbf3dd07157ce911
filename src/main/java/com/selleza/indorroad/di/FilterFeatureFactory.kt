/*
 * Constructs the FilterFeature that appModule keeps as one shared instance. Nothing is read from
 * the scope or the parameters.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.filter.FilterFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FilterFeatureFactory : (Scope, ParametersHolder) -> FilterFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): FilterFeature {
        return FilterFeature()
    }
}

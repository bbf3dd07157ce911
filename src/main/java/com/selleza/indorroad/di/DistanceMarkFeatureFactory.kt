/*
 * Creates a DistanceMarkFeature with no arguments. appModule binds it as a single, so every lookup
 * gets the first instance built.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.distancemark.DistanceMarkFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DistanceMarkFeatureFactory : (Scope, ParametersHolder) -> DistanceMarkFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): DistanceMarkFeature {
        return DistanceMarkFeature()
    }
}

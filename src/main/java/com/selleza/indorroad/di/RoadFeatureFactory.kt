/*
 * Creates the RoadFeature singleton used by appModule. It makes no scope lookups, and parameters
 * passed at resolution are ignored.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.road.RoadFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RoadFeatureFactory : (Scope, ParametersHolder) -> RoadFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): RoadFeature {
        return RoadFeature()
    }
}

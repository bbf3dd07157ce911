/*
 * Returns a new KmlFeature when Koin first resolves it. Because appModule declares it as a single,
 * later lookups get that same object.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.kml.KmlFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object KmlFeatureFactory : (Scope, ParametersHolder) -> KmlFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): KmlFeature {
        return KmlFeature()
    }
}

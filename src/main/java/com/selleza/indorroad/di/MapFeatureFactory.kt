/*
 * Creates the MapFeature for appModule's single binding. It is built on first lookup, since
 * appModule sets createdAtStart to false, and is reused afterwards.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.map.MapFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MapFeatureFactory : (Scope, ParametersHolder) -> MapFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): MapFeature {
        return MapFeature()
    }
}

/*
 * Builds the AbstractMarkFeature that appModule registers as a single, so Koin calls this once and
 * reuses it. Any lookup parameters are ignored.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.abstractmark.AbstractMarkFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AbstractMarkFeatureFactory : (Scope, ParametersHolder) -> AbstractMarkFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): AbstractMarkFeature {
        return AbstractMarkFeature()
    }
}

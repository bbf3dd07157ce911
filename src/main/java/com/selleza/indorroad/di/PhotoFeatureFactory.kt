/*
 * Builds the PhotoFeature that appModule holds once. The call takes no values from the Koin scope
 * or from passed parameters.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.photo.PhotoFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object PhotoFeatureFactory : (Scope, ParametersHolder) -> PhotoFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): PhotoFeature {
        return PhotoFeature()
    }
}

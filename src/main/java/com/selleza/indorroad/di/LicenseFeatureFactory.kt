/*
 * Provides the LicenseFeature bound as a single in appModule. It is built with no constructor
 * arguments and ignores any passed parameters.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.license.LicenseFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LicenseFeatureFactory : (Scope, ParametersHolder) -> LicenseFeature{
    override fun invoke(scope: Scope, params: ParametersHolder): LicenseFeature {
        return LicenseFeature()
    }
}

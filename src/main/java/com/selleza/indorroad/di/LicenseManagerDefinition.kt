package com.selleza.indorroad.di

import com.selleza.indoractivation.api.LicenseManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LicenseManagerDefinition : (Scope, ParametersHolder) -> LicenseManager {
    /**
     * The product name is a fixed string, not context.packageName. It does not follow the build's
     * application id.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LicenseManager =
        LicenseManager(
            context = scope.androidContext(),
            productName = "IndorField"
        )
}

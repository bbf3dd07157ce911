/*
 * Builds the license activation view model for Koin, resolving its license manager by type from
 * the current scope.
 */
package com.selleza.indorroad.di

import com.selleza.indorroad.presentation.ui.license.activation.LicenseActivationViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val LicenseActivationViewModelDefinition: Scope.(ParametersHolder) -> LicenseActivationViewModel = {
    LicenseActivationViewModel(
        licenseManager = get()
    )
}

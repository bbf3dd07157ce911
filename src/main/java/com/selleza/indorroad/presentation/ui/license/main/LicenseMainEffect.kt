/*
 * Effects the license main screen can emit: navigate back, open license activation, or report that
 * deactivation failed.
 */
package com.selleza.indorroad.presentation.ui.license.main

import com.selleza.indorroad.common.architecture.MVIEffect

sealed class LicenseMainEffect : MVIEffect {
    data object NavigateBack : LicenseMainEffect()
    data object NavigateToLicenseActivation : LicenseMainEffect()

    data object DeactivationFailed : LicenseMainEffect()
}

/*
 * Declares the closed set of outcome events for the license activation screen; each is a data
 * object with no payload.
 */
package com.selleza.indorroad.presentation.ui.license.activation

import com.selleza.indorroad.common.architecture.MVIEffect

/**
 * Sealed, so a when over these subtypes can be exhaustive without an else branch.
 */
sealed class LicenseActivationEffect : MVIEffect {

    data object NavigateToLicenseInfo : LicenseActivationEffect()

    data object InvalidSerialNumber : LicenseActivationEffect()

    data object NumberOfLicenseUsersExceeded : LicenseActivationEffect()

    data object OpenProductPageInBrowser : LicenseActivationEffect()

    data object UnknownError : LicenseActivationEffect()
}

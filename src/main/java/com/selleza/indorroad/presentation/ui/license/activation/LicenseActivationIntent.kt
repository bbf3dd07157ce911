/*
 * Declares the closed set of user actions for the license activation screen; only the serial
 * number edit carries data.
 */
package com.selleza.indorroad.presentation.ui.license.activation

import com.selleza.indorroad.common.architecture.MVIIntent

sealed class LicenseActivationIntent : MVIIntent {

    /**
     * Carries the field's full new text, not a single-character change.
     */
    data class OnSerialNumberChange(val newText: String) : LicenseActivationIntent()

    data object OnActivate : LicenseActivationIntent()

    data object OnGetLicense : LicenseActivationIntent()

    data object OnConfirmDialogAction : LicenseActivationIntent()

    data object OnDismissDialogAction : LicenseActivationIntent()
}

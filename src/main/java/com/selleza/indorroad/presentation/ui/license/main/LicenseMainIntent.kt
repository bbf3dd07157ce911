/*
 * Actions the license main screen accepts: going back, requesting deactivation, confirming
 * deactivation, or hiding the dialog.
 */
package com.selleza.indorroad.presentation.ui.license.main

import com.selleza.indorroad.common.architecture.MVIIntent

sealed class LicenseMainIntent : MVIIntent {
    data object NavigateBack : LicenseMainIntent()
    data object Deactivate : LicenseMainIntent()
    data object ConfirmDeactivation : LicenseMainIntent()
    data object HideDialog : LicenseMainIntent()
}

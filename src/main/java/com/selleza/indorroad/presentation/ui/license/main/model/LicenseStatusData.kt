/*
 * Pairs a license status from the activation API with its serial number, product name and valid-to
 * text.
 */
package com.selleza.indorroad.presentation.ui.license.main.model

import com.selleza.indoractivation.api.LicenseStatus

data class LicenseStatusData(
    val status: LicenseStatus,
    val serialNumber: String,
    val productName: String,
    val validTo: String
)

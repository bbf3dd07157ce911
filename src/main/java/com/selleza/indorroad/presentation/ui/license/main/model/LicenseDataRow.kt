package com.selleza.indorroad.presentation.ui.license.main.model

import androidx.annotation.StringRes
import com.selleza.indorroad.R

/**
 * One labelled line of license details, with the label given as a string resource id.
 */
data class LicenseDataRow(
    @StringRes val labelRes: Int,
    val text: String
) {
    companion object {
        /** One row per license info label, with placeholder text, as the previews show them. */
        val entries = listOf(
            LicenseDataRow(R.string.license_info_device_id, "Text 1"),
            LicenseDataRow(R.string.license_info_license_type, "Text 2"),
            LicenseDataRow(R.string.license_info_company, "Text 3"),
            LicenseDataRow(R.string.license_info_server, "Text 4"),
            LicenseDataRow(R.string.license_info_document_number, "Text 5"),
        )
    }
}

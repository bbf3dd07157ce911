package com.selleza.indorroad.presentation.ui.license.main.model

import androidx.annotation.StringRes

/**
 * One labelled line of license details, with the label given as a string resource id.
 */
data class LicenseDataRow(
    @StringRes val labelRes: Int,
    val text: String
)

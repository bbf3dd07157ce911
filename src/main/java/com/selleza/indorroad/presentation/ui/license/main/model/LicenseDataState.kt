/*
 * Holds license screen state: an optional status, which starts as null, and info rows, which start
 * empty.
 */
package com.selleza.indorroad.presentation.ui.license.main.model

data class LicenseDataState(
    val status: LicenseStatusData? = null,
    val data: List<LicenseDataRow> = listOf()
)

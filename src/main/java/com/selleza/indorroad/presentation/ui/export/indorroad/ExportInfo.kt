/*
 * Holds the most recent export's names, time and message; every field is optional and defaults to
 * null.
 */
package com.selleza.indorroad.presentation.ui.export.indorroad

import java.util.Date

data class ExportInfo(
    val lastProjectExportName: String? = null,
    val lastRoadExportName: String? = null,
    val lastExportTime: Date? = null,
    val message: String? = null,
)

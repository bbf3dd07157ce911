/*
 * UI snapshot of one project for CSV export, including its road count.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import java.time.ZonedDateTime

data class ProjectCsvUiState(
    val id: Int,
    val roadCount: Int,
    val name: String,
    val updatedTs: ZonedDateTime
)

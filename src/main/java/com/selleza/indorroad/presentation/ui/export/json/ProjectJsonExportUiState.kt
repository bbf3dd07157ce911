/*
 * Immutable id, name and zoned update time, compared field by field.
 */
package com.selleza.indorroad.presentation.ui.export.json

import java.time.ZonedDateTime

data class ProjectJsonExportUiState(
    val id: Int,
    val name: String,
    val updateTs: ZonedDateTime,
)

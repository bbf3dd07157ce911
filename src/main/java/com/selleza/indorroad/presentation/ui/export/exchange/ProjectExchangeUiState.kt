/*
 * Carries a project's id, name, road count and last update time.
 */
package com.selleza.indorroad.presentation.ui.export.exchange

import java.time.ZonedDateTime

data class ProjectExchangeUiState(
    val id: Int,
    val roadCount: Int,
    val name: String,
    val updatedTs: ZonedDateTime,
)

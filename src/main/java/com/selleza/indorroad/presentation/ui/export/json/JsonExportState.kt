/*
 * Holds the export screen's state as an immutable MVIState data class, so it changes only through
 * copies. Every field has a default, so JsonExportState() starts on the project-selection step
 * with no project chosen and no export or loading running.
 */
package com.selleza.indorroad.presentation.ui.export.json

import com.selleza.indorroad.common.architecture.MVIState
import com.selleza.indorroad.domain.models.worker.LastWorkInfo

data class JsonExportState(
    val projects: List<ProjectJsonExportUiState> = emptyList(),
    val projectForExport: ProjectJsonExportUiState? = null,
    val roadObjectForExport: JsonObjectForExport = JsonObjectForExport(),
    val isShareAction: Boolean = false,
    val exportInProgress: Boolean = false,
    val loading: Boolean = false,
    val lastWorkInfo: LastWorkInfo? = null,
    val jsonExportScreenState: JsonExportScreenState = JsonExportScreenState.SELECT_PROJECT
) : MVIState

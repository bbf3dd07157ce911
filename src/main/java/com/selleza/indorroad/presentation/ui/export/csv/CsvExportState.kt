/*
 * Immutable MVIState snapshot of the CSV export screen. By default it is loading, uses a comma
 * delimiter and START progress, and holds empty project and road lists.
 */
package com.selleza.indorroad.presentation.ui.export.csv

import androidx.work.WorkInfo

import com.selleza.indorroad.common.architecture.MVIState
import com.selleza.indorroad.core.ui.components.progress.TripleProgressBarState
import com.selleza.indorroad.presentation.ui.road.imports.road.RoadImportDelimiter

data class CsvExportState(
    val loading: Boolean = true,
    val isShareAction: Boolean = false,
    val exportInProgress: Boolean = false,
    val workInfoState: WorkInfo.State? = null,
    val lastExportInfo: LastCsvExportInfo? = null,
    val projectForExport: ProjectCsvUiState? = null,
    val delimiter: RoadImportDelimiter = RoadImportDelimiter.COMMA,
    val screenState: TripleProgressBarState = TripleProgressBarState.START,
    val projectsWithRoadsCount: List<ProjectCsvUiState> = emptyList(),
    val roadsWithRoadObjectCount: List<RoadWithRoadObjectCountCsvUiState> = emptyList()
) : MVIState

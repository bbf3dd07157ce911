/*
 * Holds one immutable snapshot of the export exchange screen. It covers progress and loading
 * flags, the selected project, available projects and roads, the chosen road objects, and the
 * background work state with save or share flags.
 */
package com.selleza.indorroad.presentation.ui.export.exchange

import androidx.work.WorkInfo

import com.selleza.indorroad.common.architecture.MVIState
import com.selleza.indorroad.core.ui.components.progress.TripleProgressBarState

data class ExportExchangeState(
    val progressState: TripleProgressBarState = TripleProgressBarState.START,
    val loading: Boolean = true,
    val exportInProgress: Boolean = false,
    val selectedProject: ProjectExchangeUiState? = null,
    val projects: List<ProjectExchangeUiState> = listOf(),
    val roads: List<RoadWithRoadObjectCount> = listOf(),
    val roadObjectsForExport: RoadObjectsForExport = RoadObjectsForExport(),
    val workInfoState: WorkInfo.State? = null,
    val isSaveAction: Boolean = false,
    val isShareAction: Boolean = false
) : MVIState

/*
 * Holds the export screen state: last export, run flag, per-type results, worker state, network
 * flag and error text.
 */
package com.selleza.indorroad.presentation.ui.export.indorroad

import androidx.work.WorkInfo
import java.util.Date

/**
 * latestTime is stamped when an instance is built without one, and copy() carries the old value
 * over.
 */
data class UiState(
    val lastExportInfo: ExportInfo? = null,
    val isRunning: Boolean,
    val latestTime: Date = Date(),
    val pipeData: List<RoadObjectResult.PipeResult>,
    val distanceMarkData: List<RoadObjectResult.DistanceMarkResult>,
    val abstractMarkData: List<RoadObjectResult.AbstractMarkResult>,
    val workInfoState: WorkInfo.State? = null,
    val isNetworkAvailable: Boolean = false,
    val exception: String = ""
)

/*
 * Immutable import-status snapshot: counts of roads, pipes, abstract and distance marks,
 * WorkManager state, duplicates flag, optional error and import time; with no arguments it reads
 * as queued work with zero counts.
 */
package com.selleza.indorroad.presentation.ui.project.imports.indorroad.importStatus

import androidx.work.WorkInfo
import java.util.Date

data class ProjectImportStatusFromIndorRoadState(
    val numberOfRoads: Int = 0,
    val numberOfPipes: Int = 0,
    val numberOfAbstractMark: Int = 0,
    val numberOfDistanceMarks: Int = 0,
    val workInfoState: WorkInfo.State = WorkInfo.State.ENQUEUED,
    val hasDuplicates: Boolean = false,
    val errorMessage: String? = null,
    val importTime: Date? = null
)

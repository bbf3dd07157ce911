/*
 * Holds the immutable road-import screen state; its defaults describe a fresh screen with no
 * roads, the import work enqueued and no error message.
 */
package com.selleza.indorroad.presentation.ui.project.imports.indorroad.roadsList

import androidx.work.WorkInfo
import com.selleza.indorroad.feature.road.api.model.RoadDomain

data class ProjectImportIndorRoadState(
    val roadList: List<RoadDomain> = listOf(),
    val importProjectState: WorkInfo.State = WorkInfo.State.ENQUEUED,
    val errorMessage: String? = null
)

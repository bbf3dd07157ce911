/*
 * Holds the whole rover import screen state: project and file names, banner flag, chosen
 * delimiter, current import phase, and the pipe and distance mark domain lists.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover.model

import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.presentation.ui.road.imports.rover.Delimiter

/**
 * With all defaults, the state is idle, empty and comma-delimited.
 */
data class UiState(
    val projectName: String? = null,
    val gnssSaveBannerVisibility: Boolean = false,
    val fileName: String? = null,
    val delimiter: Delimiter = Delimiter.COMMA,
    val importState: ImportFromRoverUiState = ImportFromRoverUiState.Idle,
    val pipes: List<PipeDomain> = listOf(),
    val distanceMarks: List<DistanceMarkDomain> = listOf(),
)

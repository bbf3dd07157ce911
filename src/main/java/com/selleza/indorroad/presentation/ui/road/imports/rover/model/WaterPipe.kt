/*
 * Holds one water pipe's number, kmPlus text and rover GNSS points, plus import states recorded as
 * errors.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover.model

import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain

/**
 * An unset kmPlus is an empty string and an unset roverInfo is null.
 */
data class WaterPipe(
    val pipeNumber: Int,
    val kmPlus: String = "",
    val roverInfo: List<PipeGnssPointDomain>? = null,
    val errors: List<GnssPointImportState> = listOf()
)

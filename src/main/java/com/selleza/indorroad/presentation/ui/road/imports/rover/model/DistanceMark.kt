/*
 * Pairs a distance mark's kmValue with its rover GNSS points and the import states collected for
 * it as errors.
 */
package com.selleza.indorroad.presentation.ui.road.imports.rover.model

import com.selleza.indorroad.core.model.GnssPointImportState
import com.selleza.indorroad.domain.models.roadobjects.distancemark.DistanceMarkGnssPointDomain

/**
 * A null roverInfo is distinct from an empty list, while errors is never null.
 */
data class DistanceMark(
    val kmValue: Int,
    val roverInfo: List<DistanceMarkGnssPointDomain>? = null,
    val errors: List<GnssPointImportState> = listOf()
)

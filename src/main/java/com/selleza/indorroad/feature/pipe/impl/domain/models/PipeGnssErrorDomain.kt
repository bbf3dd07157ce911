/*
 * Records a GNSS import state for one pipe, defaulting to PIPE_NOT_FOUND, with id defaulting to 0.
 */
package com.selleza.indorroad.feature.pipe.impl.domain.models

import com.selleza.indorroad.core.model.GnssPointImportState

data class PipeGnssErrorDomain(
    val id: Int = 0,
    val pipeId: Int,
    val gnssImportState: GnssPointImportState = GnssPointImportState.PIPE_NOT_FOUND
)

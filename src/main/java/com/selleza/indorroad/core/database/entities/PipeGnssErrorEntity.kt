/*
 * Pairs a pipe id with the GNSS point import state recorded for that pipe.
 */
package com.selleza.indorroad.core.database.entities

import com.selleza.indorroad.core.model.GnssPointImportState

data class PipeGnssErrorEntity(
    val id: Int = 0,
    val pipeId: Int,
    val gnssImportState: GnssPointImportState
)

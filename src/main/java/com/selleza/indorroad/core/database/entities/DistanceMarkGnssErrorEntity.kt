/*
 * Links a GNSS import state to a distance mark by its id.
 */
package com.selleza.indorroad.core.database.entities

import com.selleza.indorroad.core.model.GnssPointImportState

data class DistanceMarkGnssErrorEntity(
    val id: Int = 0,
    val distanceMarkId: Int,
    val gnssImportState: GnssPointImportState
)

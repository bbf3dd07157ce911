/*
 * Pairs a road entity with an optional name that defaults to null.
 */
package com.selleza.indorroad.core.database.entities.nested

import com.selleza.indorroad.core.database.entities.address.RoadEntity

data class RoadWithIndorNames(
    val localRoad: RoadEntity,
    val indorName: String? = null,
)

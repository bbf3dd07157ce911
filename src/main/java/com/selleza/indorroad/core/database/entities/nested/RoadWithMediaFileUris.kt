/*
 * Bundles a road entity with file URI strings, which default to an empty list.
 */
package com.selleza.indorroad.core.database.entities.nested

import com.selleza.indorroad.core.database.entities.address.RoadEntity

data class RoadWithMediaFileUris(
    val road: RoadEntity,
    val fileUris: List<String> = emptyList(),
)

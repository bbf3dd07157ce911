/*
 * Pairs an id with four related non-null Int ids: linkId, axisId, pathId, roadId.
 */
package com.selleza.indorroad.core.database.subsets

data class WaterPipeIdWithRelatedRoadIds(
    val id: Int,
    val linkId: Int,
    val axisId: Int,
    val pathId: Int,
    val roadId: Int
)

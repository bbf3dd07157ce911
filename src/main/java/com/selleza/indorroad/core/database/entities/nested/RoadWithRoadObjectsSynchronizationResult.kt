/*
 * Groups a road entity with three lists that pair its pipes, distance marks and abstract marks
 * with their synchronization results; callers must supply every list.
 */
package com.selleza.indorroad.core.database.entities.nested

import com.selleza.indorroad.core.database.entities.address.RoadEntity

data class RoadWithRoadObjectsSynchronizationResult(
    val road: RoadEntity,
    val pipesWithExportResult: List<PipeWithSynchronizationResult>,
    val distanceMarksWithExportResult: List<DistanceMarkWithSynchronizationResult>,
    val abstractMarksWithExportResult: List<AbstractMarkWithSynchronizationResult>
)

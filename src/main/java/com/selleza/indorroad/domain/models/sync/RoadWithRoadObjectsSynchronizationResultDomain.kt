/*
 * Bundles one road with its pipes, distance marks and abstract marks, each paired with its own
 * list of export results, so one value carries the road's whole synchronization outcome.
 */
package com.selleza.indorroad.domain.models.sync

import com.selleza.indorroad.feature.road.api.model.RoadDomain

data class RoadWithRoadObjectsSynchronizationResultDomain(
    val road: RoadDomain,
    val pipeWithExportResult: List<PipeWithSynchronizationResultDomain>,
    val distanceMarksWithExportResult: List<DistanceMarkWithSynchronizationResultDomain>,
    val abstractMarksWithExportResult: List<AbstractMarkWithSynchronizationResultDomain>
)

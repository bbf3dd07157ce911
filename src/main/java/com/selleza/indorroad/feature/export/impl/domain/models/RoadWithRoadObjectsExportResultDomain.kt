/*
 * Is the value emitted by ExportRepository's flow: one road with its pipes, distance marks and
 * abstract marks, each paired with its own list of export results.
 */
package com.selleza.indorroad.feature.export.impl.domain.models

import com.selleza.indorroad.feature.road.api.model.RoadDomain

data class RoadWithRoadObjectsExportResultDomain(
    val road: RoadDomain,
    val pipeWithExportResult: List<PipeWithExportResultDomain>,
    val distanceMarksWithExportResult: List<DistanceMarkWithExportResultDomain>,
    val abstractMarksWithExportResult: List<AbstractMarkWithExportResultDomain>,
)

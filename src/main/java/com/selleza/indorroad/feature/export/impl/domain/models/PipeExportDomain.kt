/*
 * Bundles everything exported for one pipe: the pipe itself, its main segment with its additional
 * segments, the segment defects and the GNSS points. ExportRepository.selectPipesForExport returns
 * a list of these for one road.
 */
package com.selleza.indorroad.feature.export.impl.domain.models

import com.selleza.indorroad.feature.pipe.api.model.MainSegmentWithAdditionalSegmentsDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeGnssPointDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeSegmentsDefectsDomain

data class PipeExportDomain(
    val pipe: PipeDomain,
    val segments: MainSegmentWithAdditionalSegmentsDomain,
    val defects: List<PipeSegmentsDefectsDomain>,
    val points: List<PipeGnssPointDomain>,
)

/*
 * Groups one pipe, its main segment with additional segments, and a list of segment defects into a
 * single immutable value.
 */
package com.selleza.indorroad.feature.pipe.api.model

data class PipeWithSegmentsDefectsDomain(
    val pipe: PipeDomain,
    val segments: MainSegmentWithAdditionalSegmentsDomain,
    val defects: List<PipeSegmentsDefectsDomain>
)

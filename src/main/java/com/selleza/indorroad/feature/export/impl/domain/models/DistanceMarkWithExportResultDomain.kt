/*
 * Pairs one distance mark with its export result entries, in the same shape as the pipe and
 * abstract-mark pairs.
 */
package com.selleza.indorroad.feature.export.impl.domain.models

import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain

data class DistanceMarkWithExportResultDomain(
    val distanceMark: DistanceMarkDomain,
    val exportResult: List<ExportResultDomain>,
)

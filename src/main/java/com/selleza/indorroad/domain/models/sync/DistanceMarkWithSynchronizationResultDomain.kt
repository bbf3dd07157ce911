/*
 * Pairs one distance mark with the list of export results that synchronization produced for it;
 * the list may be empty.
 */
package com.selleza.indorroad.domain.models.sync

import com.selleza.indorroad.feature.distance_mark.api.model.DistanceMarkDomain
import com.selleza.indorroad.feature.export.impl.domain.models.ExportResultDomain

data class DistanceMarkWithSynchronizationResultDomain(
    val distanceMark: DistanceMarkDomain,
    val syncResult: List<ExportResultDomain>
)

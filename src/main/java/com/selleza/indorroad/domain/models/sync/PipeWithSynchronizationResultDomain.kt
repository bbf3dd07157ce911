/*
 * Pairs one pipe with the list of export results that synchronization produced for it.
 */
package com.selleza.indorroad.domain.models.sync

import com.selleza.indorroad.feature.export.impl.domain.models.ExportResultDomain
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain

data class PipeWithSynchronizationResultDomain(
    val pipe: PipeDomain,
    val syncResult: List<ExportResultDomain>
)

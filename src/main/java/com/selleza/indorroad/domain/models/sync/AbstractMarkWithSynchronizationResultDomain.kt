/*
 * Pairs one abstract mark with the list of export results that synchronization produced for it;
 * the list may be empty.
 */
package com.selleza.indorroad.domain.models.sync

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain
import com.selleza.indorroad.feature.export.impl.domain.models.ExportResultDomain

data class AbstractMarkWithSynchronizationResultDomain(
    val abstractMark: AbstractMarkDomain,
    val syncResult: List<ExportResultDomain>
)

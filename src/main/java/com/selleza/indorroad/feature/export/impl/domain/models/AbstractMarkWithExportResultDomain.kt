/*
 * Pairs one abstract mark with the export result entries recorded for it; the list may be empty.
 */
package com.selleza.indorroad.feature.export.impl.domain.models

import com.selleza.indorroad.feature.abstract_mark.api.model.AbstractMarkDomain

data class AbstractMarkWithExportResultDomain(
    val abstractMark: AbstractMarkDomain,
    val exportResult: List<ExportResultDomain>,
)

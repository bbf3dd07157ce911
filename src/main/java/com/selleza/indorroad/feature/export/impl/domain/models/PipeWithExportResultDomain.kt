/*
 * Pairs one pipe with its export result entries, as listed inside a road's export result.
 */
package com.selleza.indorroad.feature.export.impl.domain.models

import com.selleza.indorroad.feature.pipe.api.model.PipeDomain

data class PipeWithExportResultDomain(
    val pipe: PipeDomain,
    val exportResult: List<ExportResultDomain>,
)

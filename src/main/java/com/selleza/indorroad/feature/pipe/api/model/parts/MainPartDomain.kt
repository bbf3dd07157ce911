/*
 * Bundles a pipe's main info and extras with an optional info object id.
 */
package com.selleza.indorroad.feature.pipe.api.model.parts

import java.util.UUID

data class MainPartDomain(
    val pipeInfo: PipeInfoDomain = PipeInfoDomain(),
    val additionalPipeInfo: AdditionalPipeInfoDomain = AdditionalPipeInfoDomain(),
    val infoObjectId: Int? = null,
    val externalId: UUID = UUID.randomUUID()
)

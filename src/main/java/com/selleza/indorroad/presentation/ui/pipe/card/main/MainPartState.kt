/*
 * Groups the pipe card's main part; externalId defaults to a fresh random UUID for each new
 * instance.
 */
package com.selleza.indorroad.presentation.ui.pipe.card.main

import java.util.UUID

data class MainPartState(
    val pipeInfo: PipeInfoState = PipeInfoState(),
    val additionalPipeInfo: AdditionalPipeInfoState = AdditionalPipeInfoState(),
    val infoObjectId: Int? = null,
    val externalId: UUID = UUID.randomUUID(),
)

package com.selleza.indorroad.core.database.entities.nested

import com.selleza.indorroad.core.database.entities.PipeEntity
import com.selleza.indorroad.core.database.entities.SynchronizationResult

/**
 * Pairs one pipe with its synchronization results; the list may hold any number of entries.
 */
data class PipeWithSynchronizationResult(
    val pipe: PipeEntity,
    val pipeSynchronizationResult: List<SynchronizationResult>
)

/*
 * Pairs one road water pipe entity with a list of synchronization result entities, which may be
 * empty.
 */
package com.selleza.indorroad.core.database.entities.nested

import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.core.database.entities.SynchronizationResultEntity

data class PipeWithSynchronizationResult(
    val pipe: RoadWaterPipeEntity,
    val pipeSynchronizationResult: List<SynchronizationResultEntity>
)

/*
 * Collector that turns each upstream list of pipe entities into domain pipes and emits the result
 * to the wrapped downstream collector.
 */
package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import kotlinx.coroutines.flow.FlowCollector

/**
 * Преобразует каждый полученный список сущностей труб в доменные модели
 */
class PipeRepositoryImplSelectPipesByProjectidAsFlowInlinedMap12<T>(
    private val downstream: FlowCollector<List<PipeDomain>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Element order is kept by map, and an empty list is emitted as an empty list.
        return downstream.emit(
        value = (value as List<RoadWaterPipeEntity>).map(RoadWaterPipeEntity::toDomain)
        )
    }
}

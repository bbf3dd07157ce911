package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain

import kotlinx.coroutines.flow.FlowCollector

class PipeRepositoryImplSelectByProjectAndRoadCollector(private val collector: FlowCollector<List<PipeDomain>>) : FlowCollector<List<RoadWaterPipeEntity>> {
    override suspend fun emit(value: List<RoadWaterPipeEntity>) {
        // Each emission is mapped as a whole list, so an empty list goes on as an empty list.
        collector.emit(value.map { it.toDomain() })
    }
}

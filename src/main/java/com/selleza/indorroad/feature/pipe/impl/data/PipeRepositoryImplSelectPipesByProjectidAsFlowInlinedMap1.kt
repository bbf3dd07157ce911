/*
 * Exposes an upstream flow of pipe entity lists as a flow of domain pipe lists without the map
 * operator. Collecting it collects the upstream through a converting collector.
 */
package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Поток списков доменных моделей труб, получаемый преобразованием потока сущностей
 */
class PipeRepositoryImplSelectPipesByProjectidAsFlowInlinedMap1(
    private val upstream: Flow<List<RoadWaterPipeEntity>>,
) : Flow<List<PipeDomain>> {
    override suspend fun collect(collector: FlowCollector<List<PipeDomain>>) {
        // The wrapper converts each list, then emits it to the given collector.
        upstream.collect(
            PipeRepositoryImplSelectPipesByProjectidAsFlowInlinedMap12(collector),
        )
    }
}

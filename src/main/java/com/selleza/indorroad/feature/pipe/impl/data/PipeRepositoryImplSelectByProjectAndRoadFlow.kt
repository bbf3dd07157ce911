/*
 * Exposes a RoadWaterPipeEntity list flow as a PipeDomain list flow. Collection is passed straight
 * to source, and the matching collector converts each emission before the caller sees it.
 */
package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.core.database.entities.RoadWaterPipeEntity
import com.selleza.indorroad.feature.pipe.api.model.PipeDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PipeRepositoryImplSelectByProjectAndRoadFlow(private val source: Flow<List<RoadWaterPipeEntity>>) : Flow<List<PipeDomain>> {
    override suspend fun collect(collector: FlowCollector<List<PipeDomain>>) {
        // Nothing is read until collect runs, and each call starts its own collection of source.
        source.collect(PipeRepositoryImplSelectByProjectAndRoadCollector(collector))
    }
}

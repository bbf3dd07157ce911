/*
 * Adapts a flow of PipeWithMainSegment lists into PipeWithMainSegmentDomain lists. A caller's
 * collect goes straight to source, and each upstream value passes through the collector below on
 * its way.
 */
package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.core.database.entities.nested.PipeWithMainSegment
import com.selleza.indorroad.feature.pipe.api.model.PipeWithMainSegmentDomain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PipeRepositoryImplSelectFromProjectAndRoadWithMainSegmentFlow(private val source: Flow<List<PipeWithMainSegment>>) : Flow<List<PipeWithMainSegmentDomain>> {
    override suspend fun collect(collector: FlowCollector<List<PipeWithMainSegmentDomain>>) {
        source.collect(PipeRepositoryImplSelectFromProjectAndRoadWithMainSegmentCollector(collector))
    }
}

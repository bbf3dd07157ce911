package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.core.database.entities.nested.PipeWithMainSegment
import com.selleza.indorroad.feature.pipe.api.model.PipeWithMainSegmentDomain

import kotlinx.coroutines.flow.FlowCollector

class PipeRepositoryImplSelectFromProjectAndRoadWithMainSegmentCollector(private val collector: FlowCollector<List<PipeWithMainSegmentDomain>>) : FlowCollector<List<PipeWithMainSegment>> {
    override suspend fun emit(value: List<PipeWithMainSegment>) {
        // The full converted list is built before emit is called, so downstream gets one list per
        // upstream emission.
        collector.emit(value.map { it.toDomain() })
    }
}

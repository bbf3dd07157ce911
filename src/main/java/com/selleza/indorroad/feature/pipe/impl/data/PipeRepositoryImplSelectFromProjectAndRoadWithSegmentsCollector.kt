package com.selleza.indorroad.feature.pipe.impl.data

import com.selleza.indorroad.core.database.entities.nested.PipeWithSegmentsDefects
import com.selleza.indorroad.feature.pipe.api.model.PipeWithSegmentsDefectsDomain

import kotlinx.coroutines.flow.FlowCollector

class PipeRepositoryImplSelectFromProjectAndRoadWithSegmentsCollector(private val collector: FlowCollector<List<PipeWithSegmentsDefectsDomain>>) : FlowCollector<List<PipeWithSegmentsDefects>> {
    override suspend fun emit(value: List<PipeWithSegmentsDefects>) {
        // There is one downstream emit per upstream emit, so an upstream list of three items
        // arrives as one list of three.
        collector.emit(value.map { it.toDomain() })
    }
}
